/*
 * Observer for the withdrawal review view model, with two cases chosen by type. Case 0 turns a
 * payment-settings Resource into the withdrawFee value. On success it looks up the fee for the
 * view model's withdraw method and currency; the other states are mapped one to one. Any other
 * type wraps a result Resource in a SingleEvent on resultEvent, recasting auth errors as Auth and
 * giving messageless errors a default text.
 */
package app.withdraw2;

import app.ui.util.SingleEvent;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.deposit.model.WithdrawalFees;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import com.elverex.rogue.withdraw.viewmodel.ReviewWithdrawViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ReviewFeesObserver implements Observer {
    /**
     * 0 selects the fee case; any other value selects the result-event case.
     */
    public final int type;
    public final ReviewWithdrawViewModel viewModel;

    @Override
    public final void onChanged(Object p0) {
        // Stays null unless the chosen fee table has an entry with a non-null fee. Only case 0
        // sets or reads it.
        Double feeValue = null;
        switch (type) {
            case 0:
                {
                    ReviewWithdrawViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = ReviewWithdrawViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Each state of the incoming Resource maps to the same state on withdrawFee. A
                    // Resource of any other class leaves withdrawFee unchanged.
                    if (resource instanceof Resource.Success) {
                        RetrievePaymentSettingsResponse data = (RetrievePaymentSettingsResponse) resource.getData();
                        // Default used when the settings data is null or no fee is found, so a
                        // missing entry shows as a zero fee rather than an error. For example, an
                        // ACH withdrawal in a currency absent from the ACH table posts
                        // Success(0.0).
                        double fee = 0.0;
                        if (data != null) {
                            // Pick the fee table that matches the selected withdraw method.
                            WithdrawMethodType methodType = viewModel.getWithdrawMethodType();
                            // Switching on a null method type throws NullPointerException before
                            // any table is read.
                            switch (methodType) {
                                case ACH:
                                    {
                                        // get returns null when the currency has no entry, which
                                        // leaves feeValue null.
                                        WithdrawalFees fees = (WithdrawalFees) data.getAchWithdrawal()
                                                .get(viewModel.getWithdrawCurrency());
                                        if (fees == null) {
                                            break;
                                        }
                                        feeValue = fees.getFee();
                                        break;
                                    }
                                case CRYPTO:
                                    {
                                        WithdrawalFees fees = (WithdrawalFees) data.getCryptoWithdrawal()
                                                .get(viewModel.getWithdrawCurrency());
                                        if (fees == null) {
                                            break;
                                        }
                                        feeValue = fees.getFee();
                                        break;
                                    }
                                case DOMESTIC:
                                    {
                                        // Domestic and international wire fees sit in two separate
                                        // tables under the wire section.
                                        WithdrawalFees fees = (WithdrawalFees) data.getWireWithdrawal().getDomestic()
                                                .get(viewModel.getWithdrawCurrency());
                                        if (fees == null) {
                                            break;
                                        }
                                        feeValue = fees.getFee();
                                        break;
                                    }
                                case INTERNATIONAL:
                                    {
                                        WithdrawalFees fees = (WithdrawalFees) data.getWireWithdrawal()
                                                .getInternational().get(viewModel.getWithdrawCurrency());
                                        if (fees == null) {
                                            break;
                                        }
                                        feeValue = fees.getFee();
                                        break;
                                    }
                                default:
                                    // Reached for a method type outside the four handled here.
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Copying is done only when a fee was found, since unboxing a null
                            // Double would throw; otherwise fee stays 0.0.
                            if (feeValue != null) {
                                fee = feeValue;
                            }
                        }
                        // setValue must run on the main thread, and observers receive the new
                        // value straight away.
                        viewModel.withdrawFee.setValue(new Resource.Success<>(fee));
                    } else if (resource instanceof Resource.Auth) {
                        // Auth, Loading and NetworkConnectionError are rebuilt with null, dropping
                        // whatever the incoming resource carried.
                        viewModel.withdrawFee.setValue(new Resource.Auth<>(null));
                    } else if (resource instanceof Resource.Error) {
                        // Every Error gets this fixed text, and the incoming message is discarded.
                        viewModel.withdrawFee.setValue(new Resource.Error<>(
                                "Something went wrong retrieving withdraw fees", null));
                    } else if (resource instanceof Resource.Loading) {
                        viewModel.withdrawFee.setValue(new Resource.Loading<>(null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.withdrawFee.setValue(new Resource.NetworkConnectionError<>(null));
                    } else if (resource instanceof Resource.New) {
                        viewModel.withdrawFee.setValue(new Resource.New<>());
                    }
                    return;
                }
            default:
                {
                    ReviewWithdrawViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = ReviewWithdrawViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Success is tested first, then the auth check, then Error. A resource that
                    // the auth check accepts is therefore reported as Auth, even if it is also an
                    // Error.
                    if (resource instanceof Resource.Success) {
                        viewModel.resultEvent.setValue(new SingleEvent<>(resource));
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        // The incoming message is kept on the Auth resource.
                        viewModel.resultEvent.setValue(new SingleEvent<>(new Resource.Auth<>(resource.getMessage())));
                    } else if (resource instanceof Resource.Error) {
                        String message;
                        // Only a null message is replaced by the default text; a non-null message
                        // is kept, even an empty one.
                        viewModel.resultEvent.setValue(new SingleEvent<>(new Resource.Error<>(
                                (message = resource.getMessage()) == null
                                        ? "Could not retrieve interest accounts" : message, null)));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        // Success and NetworkConnectionError are forwarded as the same object; the
                        // other states are rebuilt without data.
                        viewModel.resultEvent.setValue(new SingleEvent<>(resource));
                    } else if (resource instanceof Resource.New) {
                        viewModel.resultEvent.setValue(new SingleEvent<>(new Resource.New<>()));
                    } else if (resource instanceof Resource.Loading) {
                        // A resource of any other class posts no event.
                        viewModel.resultEvent.setValue(new SingleEvent<>(new Resource.Loading<>(null)));
                    }
                    return;
                }
        }
    }

    public ReviewFeesObserver(ReviewWithdrawViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
