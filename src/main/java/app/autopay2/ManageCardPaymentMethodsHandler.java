/*
 * Callback that handles the payment methods fetch for the manage-card view model. It posts false
 * to isAutopayEnabled, then either logs the failure under "fetchPaymentMethods" and posts its
 * error, or posts the success data to methodState.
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

public final class ManageCardPaymentMethodsHandler extends Lambda implements Function1 {

    public final ManageCardViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "result");
        // Posted for every result before the branch. ManageCardSourceObserver reads
        // isAutopayEnabled with getValue when combining flags, so once this post lands, later
        // combinations see false.
        this.viewModel.isAutopayEnabled.postValue(Boolean.FALSE);
        if (resource instanceof Resource2.Failure) {
            AsyncLogger.Companion.getLogger().error("fetchPaymentMethods", ((Resource2.Failure) resource).error);
            // The cast expects the error to be an Outcome, or it throws ClassCastException.
            this.viewModel.get_error().postValue((Outcome) ((Resource2.Failure) resource).error);
        } else if (resource instanceof Resource2.Success) {
            ((MutableLiveData) this.viewModel.methodState).postValue(((Resource2.Success) resource).data);
        }
        return Unit.INSTANCE;
    }

    public ManageCardPaymentMethodsHandler(ManageCardViewModel manageCardViewModel) {
        super(1);
        this.viewModel = manageCardViewModel;
    }
}
