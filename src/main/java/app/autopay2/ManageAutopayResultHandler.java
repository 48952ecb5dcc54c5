/*
 * Callback that turns the result of a delete-autopay request into a DeleteAutoPayViewState on the
 * view model's pendingAction LiveData. Success posts Loading. A failure posts Error carrying the
 * error when it is an Outcome, and Idle for any other KycError, so every failure posts some state.
 */
package app.autopay2;

import app.async.Resource2;
import app.variants.KycError;
import app.variants.Outcome;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageAutopayResultHandler extends Lambda implements Function1 {

    public final ManageAutopayPaymentsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource, "result");
        if (resource instanceof Resource2.Success) {
            // Success maps to the Loading state, and the result's data is not read.
            this.viewModel.pendingAction.postValue(DeleteAutoPayViewState.Loading.INSTANCE);
        } else if (resource instanceof Resource2.Failure) {
            KycError kycError = ((Resource2.Failure) resource).error;
            // Only an Outcome can be carried by the Error state, so other KycError kinds fall back
            // to Idle instead of being cast.
            if (kycError instanceof Outcome) {
                this.viewModel.pendingAction.postValue(new DeleteAutoPayViewState.Error((Outcome) kycError));
            } else {
                this.viewModel.pendingAction.postValue(DeleteAutoPayViewState.Idle.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public ManageAutopayResultHandler(ManageAutopayPaymentsViewModel manageAutopayPaymentsViewModel) {
        super(1);
        this.viewModel = manageAutopayPaymentsViewModel;
    }
}
