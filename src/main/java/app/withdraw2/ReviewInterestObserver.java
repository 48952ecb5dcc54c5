/*
 * Observer for the withdrawal review view model, with two cases chosen by type. Case 0 stores an
 * interest-account Resource on interestAccounts, recasting auth errors as Auth and giving
 * messageless errors a default text. Any other type wraps the Resource in a SingleEvent on
 * responseEvent, unchanged.
 */
package app.withdraw2;

import app.ui.util.SingleEvent;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.withdraw.viewmodel.ReviewWithdrawViewModel;

public final class ReviewInterestObserver implements Observer {
    /**
     * 0 selects the interest-account case; any other value selects the response-event case.
     */
    public final int type;
    public final ReviewWithdrawViewModel viewModel;

    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0:
                {
                    ReviewWithdrawViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = ReviewWithdrawViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (resource instanceof Resource.Success) {
                        viewModel.interestAccounts.setValue(resource);
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        viewModel.interestAccounts.setValue(new Resource.Auth<>(resource.getMessage()));
                    } else if (resource instanceof Resource.Error) {
                        String message;
                        // Only a null message is replaced by the default text.
                        viewModel.interestAccounts.setValue(new Resource.Error<>(
                                (message = resource.getMessage()) == null
                                        ? "Could not retrieve interest accounts" : message, null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.interestAccounts.setValue(resource);
                    } else if (resource instanceof Resource.New) {
                        viewModel.interestAccounts.setValue(new Resource.New<>());
                    } else if (resource instanceof Resource.Loading) {
                        // Loading is rebuilt with null data. Any other class leaves
                        // interestAccounts unchanged.
                        viewModel.interestAccounts.setValue(new Resource.Loading<>(null));
                    }
                    return;
                }
            default:
                {
                    ReviewWithdrawViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    // Every state, errors included, is forwarded as is, without the null check
                    // done in case 0.
                    viewModel.responseEvent.setValue(new SingleEvent<>(resource));
                    return;
                }
        }
    }

    public ReviewInterestObserver(ReviewWithdrawViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
