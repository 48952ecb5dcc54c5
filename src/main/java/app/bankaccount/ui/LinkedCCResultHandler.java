/*
 * Turns the result of deleting a payment method into the view state of the
 * LinkedCCAccountsViewModel. A success sets the loading state. A failure publishes a payments
 * error or a core error, depending on the error's type.
 */
package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsViewModel;

import app.async.Resource2;
import app.variants.Decision;
import app.variants.KycError;
import app.variants.Outcome;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinkedCCResultHandler extends Lambda implements Function1 {
    public final LinkedCCAccountsViewModel viewModel;

    public LinkedCCResultHandler(LinkedCCAccountsViewModel linkedCCAccountsViewModel) {
        super(1);
        this.viewModel = linkedCCAccountsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Resource2 resource2 = (Resource2) obj;
        Intrinsics.checkNotNullParameter(resource2, "result");
        if (resource2 instanceof Resource2.Success) {
            // A deletion carries no data: LoadingState makes the screen load the list again.
            this.viewModel.bankAccountItems.postValue(ViewState.LoadingState.INSTANCE);
        } else if (resource2 instanceof Resource2.Failure) {
            KycError kycError = ((Resource2.Failure) resource2).error;
            // Decision errors become PaymentMethodsErrorState and Outcome errors become
            // CoreErrorState. Any other KycError posts nothing, so the screen keeps its current
            // state.
            if (kycError instanceof Decision) {
                this.viewModel.bankAccountItems.postValue(new ViewState.PaymentMethodsErrorState<>((Decision) kycError));
            } else if (kycError instanceof Outcome) {
                this.viewModel.bankAccountItems.postValue(new ViewState.CoreErrorState<>((Outcome) kycError));
            }
        }
        return Unit.INSTANCE;
    }
}
