package app.onboarding.verifyidentity;

import app.async.Resource2;

import c2.u_2;

import com.elverex.rogue.onboarding.domain.model.Kyc;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import hj.l_2;

import ij.k_2;

import kotlin.NoWhenBranchMatchedException;

import vi.p_2;

/**
 * Turns the start-inquiry result into a StartKyc event that launches the inquiry, or into an Error
 * event. It is used when the status is INCOMPLETE.
 */
public final class KycResultToStateMapper extends k_2 implements l_2 {
    public final VerifyIdentityViewModel viewModel;

    public KycResultToStateMapper(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        Resource2 result = (Resource2) value;
        g0.f_2.e(result, "result");
        u_2 kycEvents = viewModel.kycEvents;
        VerifyIdentityViewModel.KycEvent event;
        if (result instanceof Resource2.Success) {
            event = new VerifyIdentityViewModel.KycEvent.StartKyc((Kyc) ((Resource2.Success) result).data);
        } else {
            if (!(result instanceof Resource2.Failure)) {
                // A result that is neither Success nor Failure throws here instead of being
                // ignored, unlike the other handlers.
                throw new NoWhenBranchMatchedException();
            }

            event = new VerifyIdentityViewModel.KycEvent.Error(((Resource2.Failure) result).error);
        }

        kycEvents.postValue(event);
        return p_2.a;
    }
}
