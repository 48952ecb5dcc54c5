/*
 * Callback for the KYC start use case. A successful result carries the Kyc session and is wrapped
 * as a StartKyc event, which the observer uses to launch the inquiry flow. A failure becomes an
 * Error event.
 */
package app.onboarding.verifyidentity;

import app.async.Resource2;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.onboarding.domain.model.Kyc;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class KycResultToStateMapper extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final VerifyIdentityViewModel viewModel;

    public KycResultToStateMapper(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<?> value) {
        Resource2 result = (Resource2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        MutableLiveData kycEvents = viewModel.kycEvents;
        VerifyIdentityViewModel.KycEvent event;
        if (result instanceof Resource2.Success) {
            event = new VerifyIdentityViewModel.KycEvent.StartKyc((Kyc) ((Resource2.Success) result).data);
        } else {
            if (!(result instanceof Resource2.Failure)) {
                // A Resource2 that is neither Success nor Failure is rejected with this exception
                // instead of being ignored, as the other handlers do.
                throw new NoWhenBranchMatchedException();
            }

            event = new VerifyIdentityViewModel.KycEvent.Error(((Resource2.Failure) result).error);
        }

        // postValue hands the event to the main thread, so this callback may run on a worker
        // thread. If several posts happen before delivery, only the last reaches observers.
        kycEvents.postValue(event);
        return Unit.INSTANCE;
    }
}
