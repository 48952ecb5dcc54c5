/*
 * Callback that handles the credit card account fetch for the manage-card view model. It first
 * clears isLoading, then either logs a failure under "fetchCreditCardAccount" and posts its error,
 * or posts a success's data to accountState.
 */
package app.autopay2;

import androidx.lifecycle.MutableLiveData;
import app.async.AsyncLogger;
import app.async.Resource2;
import app.variants.Outcome;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageCardAccountHandler extends Lambda implements Function1 {

    public final ManageCardViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "result");
        // This is cleared before the branch so loading ends on failure, on success and on any
        // other result alike. postValue allows the call from a background thread.
        this.viewModel.isLoading.postValue(Boolean.FALSE);
        if (resource instanceof Resource2.Failure) {
            AsyncLogger.Companion.getLogger().error("fetchCreditCardAccount", ((Resource2.Failure) resource).error);
            // The cast expects an Outcome; any other error type throws ClassCastException here,
            // after isLoading and the log are already done.
            this.viewModel.get_error().postValue((Outcome) ((Resource2.Failure) resource).error);
        } else if (resource instanceof Resource2.Success) {
            ((MutableLiveData) this.viewModel.accountState).postValue(((Resource2.Success) resource).data);
        }
        return Unit.INSTANCE;
    }

    public ManageCardAccountHandler(ManageCardViewModel manageCardViewModel) {
        super(1);
        this.viewModel = manageCardViewModel;
    }
}
