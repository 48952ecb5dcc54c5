package app.onboarding.verifyidentity;

import app.async.Resource2;

import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import hj.l_2;

import ij.k_2;

import vi.p_2;

/**
 * A successful result posts Dismissed, which sends the user to the decision-in-progress screen. A
 * failure posts an Error carrying its cause.
 */
public final class KycResultPublisher extends k_2 implements l_2 {
    public final VerifyIdentityViewModel viewModel;

    public KycResultPublisher(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        Resource2 result = (Resource2) value;
        g0.f_2.e(result, "result");
        if (result instanceof Resource2.Success) {
            viewModel.kycEvents.postValue(VerifyIdentityViewModel.KycEvent.Dismissed.INSTANCE);
        } else if (result instanceof Resource2.Failure) {
            viewModel.kycEvents.postValue(new VerifyIdentityViewModel.KycEvent.Error(((Resource2.Failure) result).error));
        }
        return p_2.a;
    }
}
