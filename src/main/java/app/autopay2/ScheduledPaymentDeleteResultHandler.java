/*
 * Callback that handles the result of deleting a scheduled payment. A failure posts its error to
 * the view model's error LiveData. A success starts getPaymentSchedules, and
 * ScheduledPaymentDetailsResultHandler then posts the refreshed schedules. The delete result's
 * data is not read.
 */
package app.autopay2;

import app.async.Resource2;
import app.support2.AppExtensionsKt;
import app.variants.Outcome;
import com.elverex.rogue.creditCard.viewmodel.ScheduledPaymentDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduledPaymentDeleteResultHandler extends Lambda implements Function1 {

    public final ScheduledPaymentDetailsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "deletePaymentResult");
        if (resource instanceof Resource2.Failure) {
            // On failure nothing is logged and no reload runs. The cast expects the error to be an
            // Outcome.
            this.viewModel.get_error().postValue((Outcome) ((Resource2.Failure) resource).error);
        } else if (resource instanceof Resource2.Success) {
            // After a successful delete, reload the payment schedules.
            ScheduledPaymentDetailsViewModel scheduledPaymentDetailsViewModel = this.viewModel;
            // The use case runs in the view model's scope with Unit as its input, so the reload
            // lives as long as that scope, not this callback. Its result goes to a new
            // ScheduledPaymentDetailsResultHandler bound to the same view model.
            scheduledPaymentDetailsViewModel.getPaymentSchedules.execute(Unit.INSTANCE, AppExtensionsKt.getViewModelScope(scheduledPaymentDetailsViewModel), new ScheduledPaymentDetailsResultHandler(this.viewModel));
        }
        return Unit.INSTANCE;
    }

    public ScheduledPaymentDeleteResultHandler(ScheduledPaymentDetailsViewModel scheduledPaymentDetailsViewModel) {
        super(1);
        this.viewModel = scheduledPaymentDetailsViewModel;
    }
}
