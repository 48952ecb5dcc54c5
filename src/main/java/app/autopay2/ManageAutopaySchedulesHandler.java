/*
 * Callback that handles the result of fetching payment schedules for the manage-autopay screen.
 * Failures are logged under "fetchPaymentSchedules" and posted to the view model's error LiveData,
 * and successes post their data to schedules. Other Resource2 cases change nothing.
 */
package app.autopay2;

import androidx.lifecycle.MutableLiveData;
import app.async.AsyncLogger;
import app.async.Resource2;
import app.variants.Outcome;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageAutopaySchedulesHandler extends Lambda implements Function1 {

    public final ManageAutopayPaymentsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "result");
        if (resource instanceof Resource2.Failure) {
            AsyncLogger.Companion.getLogger().error("fetchPaymentSchedules", ((Resource2.Failure) resource).error);
            // Expects the error to be an Outcome; any other KycError makes this cast throw
            // ClassCastException, after the failure has already been logged.
            this.viewModel.get_error().postValue((Outcome) ((Resource2.Failure) resource).error);
        } else if (resource instanceof Resource2.Success) {
            ((MutableLiveData) this.viewModel.schedules).postValue(((Resource2.Success) resource).data);
        }
        return Unit.INSTANCE;
    }

    public ManageAutopaySchedulesHandler(ManageAutopayPaymentsViewModel manageAutopayPaymentsViewModel) {
        super(1);
        this.viewModel = manageAutopayPaymentsViewModel;
    }
}
