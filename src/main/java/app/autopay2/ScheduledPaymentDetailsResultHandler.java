/*
 * Callback that handles a payment schedules fetch for the scheduled payment details view model.
 * Failures post their error to the error LiveData, and successes post to paymentSchedules. It is
 * the handler that the reload after a successful delete uses.
 */
package app.autopay2;

import app.async.Resource2;
import app.variants.Outcome;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.viewmodel.ScheduledPaymentDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduledPaymentDetailsResultHandler extends Lambda implements Function1 {

    public final ScheduledPaymentDetailsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "result");
        if (resource instanceof Resource2.Failure) {
            this.viewModel.get_error().postValue((Outcome) ((Resource2.Failure) resource).error);
        } else if (resource instanceof Resource2.Success) {
            // The Resource2 data is re-wrapped in the common api Resource.Success before posting.
            // Failures never reach paymentSchedules, so it only ever receives successes from here.
            this.viewModel.paymentSchedules.postValue(new Resource.Success(((Resource2.Success) resource).data));
        }
        return Unit.INSTANCE;
    }

    public ScheduledPaymentDetailsResultHandler(ScheduledPaymentDetailsViewModel scheduledPaymentDetailsViewModel) {
        super(1);
        this.viewModel = scheduledPaymentDetailsViewModel;
    }
}
