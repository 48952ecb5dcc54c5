/*
 * Turns the result of adding a payment method into the state of the ReviewBankAccountViewModel. A
 * success carries the new payment method. A failure becomes an error state or a core error state,
 * depending on the error's type.
 */
package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.ReviewBankAccountViewModel;

import app.async.Resource2;
import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import app.variants.Decision;
import app.variants.KycError;
import app.variants.Outcome;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReviewBankAccountResultHandler extends Lambda<Unit> implements Function1<Resource2<PaymentMethod>, Unit> {
    public final ReviewBankAccountViewModel viewModel;

    public ReviewBankAccountResultHandler(ReviewBankAccountViewModel reviewBankAccountViewModel) {
        super(1);
        this.viewModel = reviewBankAccountViewModel;
    }

    @Override
    public Unit invoke(Resource2<PaymentMethod> resource2) {
        Intrinsics.checkNotNullParameter(resource2, "it");
        if (resource2 instanceof Resource2.Success) {
            // setValue publishes at once and must run on the main thread. The error branches use
            // postValue, which can be called from any thread.
            this.viewModel.paymentMethodData.setValue(new PaymentMethodState.SuccessState<>(((Resource2.Success<PaymentMethod>) resource2).data));
        } else if (resource2 instanceof Resource2.Failure) {
            KycError kycError = ((Resource2.Failure) resource2).error;
            // Decision errors map to ErrorState and Outcome errors to CoreErrorState. Other
            // KycError types leave the state unchanged.
            if (kycError instanceof Decision) {
                this.viewModel.paymentMethodData.postValue(new PaymentMethodState.ErrorState<>((Decision) kycError));
            } else if (kycError instanceof Outcome) {
                this.viewModel.paymentMethodData.postValue(new PaymentMethodState.CoreErrorState<>((Outcome) kycError));
            }
        }
        return Unit.INSTANCE;
    }
}
