/*
 * A click handler that deletes the scheduled payment shown in the details fragment. It first
 * re-registers two observers on the fragment's view lifecycle: one for the view model's payment
 * schedules and one for its errors. Then it runs the view model's delete use case with the
 * displayed payment's id. The delete runs in the view model's coroutine scope, and its result goes
 * to a handler bound to that view model.
 */
package creditcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent;
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment;
import com.elverex.rogue.creditCard.viewmodel.ScheduledPaymentDetailsViewModel;

import app.async.ParamUseCase;
import app.autopay2.ScheduledPaymentDeleteResultHandler;
import app.state.DispatchingObserver;
import androidx.lifecycle.ViewModelKt;

public final class SchedulePaymentClickAction extends Lambda implements Function1 {
    public final ScheduledPaymentDetailsFragment fragment;

    public SchedulePaymentClickAction(ScheduledPaymentDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null ProgressTextButton; it is only checked, not used.
        Intrinsics.checkNotNullParameter((ProgressTextButton) obj, "it");
        final ScheduledPaymentDetailsFragment scheduledPaymentDetailsFragment = fragment;
        // Both observers are attached before the delete starts and are tied to the view lifecycle;
        // a click (also one from a later dialog) replaces the pair attached by an earlier click.
        scheduledPaymentDetailsFragment.getViewModel().paymentSchedules.removeObservers(scheduledPaymentDetailsFragment.getViewLifecycleOwner());
        scheduledPaymentDetailsFragment.getViewModel().paymentSchedules.observe(scheduledPaymentDetailsFragment.getViewLifecycleOwner(), new ScheduledPaymentObserver(scheduledPaymentDetailsFragment, 1));
        final ScheduledPaymentDetailsFragment scheduledPaymentDetailsFragment2 = fragment;
        // The same remove-then-observe step is repeated for the error LiveData, whose values are
        // dispatched back to the fragment.
        scheduledPaymentDetailsFragment2.getViewModel().getError().removeObservers(scheduledPaymentDetailsFragment2.getViewLifecycleOwner());
        scheduledPaymentDetailsFragment2.getViewModel().getError().observe(scheduledPaymentDetailsFragment2.getViewLifecycleOwner(), new DispatchingObserver(scheduledPaymentDetailsFragment2));
        ScheduledPaymentDetailsViewModel viewModel = fragment.getViewModel();
        ParamUseCase paramUseCase = viewModel.deletePaymentSchedule;
        ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel scheduledPaymentsDisplayModel = viewModel.getDisplayModel();
        // The view model's display model must be set before a click. If it is null, Kotlin's
        // uninitialized-property exception is thrown and no delete starts, although the observers
        // above are already re-attached.
        if (scheduledPaymentsDisplayModel != null) {
            // The delete runs in viewModelScope, so its lifetime follows the view model rather
            // than the fragment's view.
            paramUseCase.execute(scheduledPaymentsDisplayModel.getId(), ViewModelKt.getViewModelScope(viewModel), new ScheduledPaymentDeleteResultHandler(viewModel));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduledPaymentsDisplayModel");
        throw null;
    }
}
