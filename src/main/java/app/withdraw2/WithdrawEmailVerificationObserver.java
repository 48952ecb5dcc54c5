/*
 * Observer for the withdraw email-verification view model, with two cases chosen by type. Case 0
 * stores the interest accounts that CheckWithdrawCodeCoroutine later searches by currency, so its
 * value decides whether a code can be submitted. Any other type copies the withdraw result to
 * withdrawResult unchanged.
 */
package app.withdraw2;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.withdraw.viewmodel.WithdrawEmailVerificationViewModel;

public final class WithdrawEmailVerificationObserver implements Observer {
    /**
     * 0 selects the interest-account case; any other value selects the result case.
     */
    public final int type;
    public final WithdrawEmailVerificationViewModel viewModel;

    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0:
                {
                    WithdrawEmailVerificationViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = WithdrawEmailVerificationViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (resource instanceof Resource.Success) {
                        // A Success value holds the list that the code check later searches by
                        // currency.
                        viewModel.interestAccounts.setValue(resource);
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        // Checked before Error, so an error that the auth check accepts is stored
                        // as Auth with its message.
                        viewModel.interestAccounts.setValue(new Resource.Auth<>(resource.getMessage()));
                    } else if (resource instanceof Resource.Error) {
                        String message;
                        viewModel.interestAccounts.setValue(new Resource.Error<>(
                                (message = resource.getMessage()) == null
                                        ? "Could not retrieve interest accounts" : message, null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        // Loading and New store nothing, which leaves the previous list in place
                        // for the code check.
                        viewModel.interestAccounts.setValue(resource);
                    }
                    return;
                }
            default:
                {
                    WithdrawEmailVerificationViewModel viewModel = this.viewModel;
                    Resource result = (Resource) p0;
                    // Every result state is passed through as is, without the null check done in
                    // case 0.
                    viewModel.withdrawResult.setValue(result);
                    return;
                }
        }
    }

    public WithdrawEmailVerificationObserver(WithdrawEmailVerificationViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
