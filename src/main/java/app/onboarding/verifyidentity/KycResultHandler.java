/*
 * Turns the result of a KYC status request into the view model's next KYC event. A successful
 * status maps to one of the event singletons, or, for INCOMPLETE, starts a new KYC session whose
 * result KycResultToStateMapper handles. A failure becomes an Error event. Events go to kycEvents,
 * which VerifyIdentityObserver's default branch turns into navigation or a button update.
 */
package app.onboarding.verifyidentity;

import app.async.ParamUseCase;
import app.async.Resource2;
import app.support2.AppExtensionsKt;

import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class KycResultHandler extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final VerifyIdentityViewModel viewModel;

    public KycResultHandler(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<?> value) {
        Resource2 result = (Resource2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource2.Success) {
            VerifyIdentityViewModel model = viewModel;
            OnboardingKycStatus status = (OnboardingKycStatus) ((Resource2.Success) result).data;
            Objects.requireNonNull(model);
            // Traced through the observer: COMPLETE posts Idle, which opens the main activity.
            // DECLINED posts Submitting, which opens the KYC failure screen. PENDING posts
            // Dismissed, which opens the decision-in-progress screen. Any other status posts
            // nothing, and a null status throws when switched on.
            switch (status) {
                default:
                    break;
                case COMPLETE:
                    model.kycEvents.postValue(VerifyIdentityViewModel.KycEvent.Idle.INSTANCE);
                    break;
                case DECLINED:
                    model.kycEvents.postValue(VerifyIdentityViewModel.KycEvent.Submitting.INSTANCE);
                    break;
                case PENDING:
                    model.kycEvents.postValue(VerifyIdentityViewModel.KycEvent.Dismissed.INSTANCE);
                    break;
                case INCOMPLETE:
                    // No event is posted here yet; the event comes later from
                    // KycResultToStateMapper once the start use case finishes in the view model
                    // scope.
                    model.startKyc.execute(new ParamUseCase.None(), AppExtensionsKt.getViewModelScope(model), new KycResultToStateMapper(model));
            }
        } else if (result instanceof Resource2.Failure) {
            // setValue delivers at once and must run on the main thread, unlike the postValue
            // calls above.
            viewModel.kycEvents.setValue(new VerifyIdentityViewModel.KycEvent.Error(((Resource2.Failure) result).error));
        }
        return Unit.INSTANCE;
    }
}
