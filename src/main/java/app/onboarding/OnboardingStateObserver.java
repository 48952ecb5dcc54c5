package app.onboarding;

import app.async.Resource2;

import app.ui.util.SingleEvent;

import c2.u_2;

import com.elverex.rogue.onboarding.presentation.common.OnboardingViewModel;

import hj.l_2;

import ij.k_2;

import kotlin.NoWhenBranchMatchedException;

import vi.p_2;

/**
 * Turns an availability check result into a new value of the view model's availabilityResult.
 */
public final class OnboardingStateObserver extends k_2 implements l_2 {
    public final OnboardingViewModel viewModel;

    public OnboardingStateObserver(OnboardingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // Success forwards its data, and any failure becomes false. Any other Resource2 subtype
        // throws NoWhenBranchMatchedException instead of posting.
        Resource2 it = (Resource2) p1;
        g0.f_2.e(it, "it");
        u_2<SingleEvent<Boolean>> availabilityResult = this.viewModel.availabilityResult;
        SingleEvent result;
        if(it instanceof Resource2.Success) {
            result = new SingleEvent<>(((Resource2.Success) it).data);
        }
        else if(it instanceof Resource2.Failure) {
            result = new SingleEvent<>(Boolean.FALSE);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        availabilityResult.setValue(result);
        return p_2.a;
    }
}
