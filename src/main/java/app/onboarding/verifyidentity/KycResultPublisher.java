/*
 * Maps a finished KYC step to a view model event. Any success posts Dismissed, whatever its data,
 * and the observer turns that into navigation to the decision-in-progress screen. A failure posts
 * an Error event with the failure's error, and other result types post nothing.
 */
package app.onboarding.verifyidentity;

import app.async.Resource2;

import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KycResultPublisher extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final VerifyIdentityViewModel viewModel;

    public KycResultPublisher(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<?> value) {
        Resource2 result = (Resource2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource2.Success) {
            viewModel.kycEvents.postValue(VerifyIdentityViewModel.KycEvent.Dismissed.INSTANCE);
        } else if (result instanceof Resource2.Failure) {
            viewModel.kycEvents.postValue(new VerifyIdentityViewModel.KycEvent.Error(((Resource2.Failure) result).error));
        }
        return Unit.INSTANCE;
    }
}
