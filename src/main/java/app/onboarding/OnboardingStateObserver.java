/*
 * Turns a Resource2<Boolean> result into a one-shot SingleEvent on the view model's
 * availabilityResult. A success passes its data through, and a failure becomes false.
 */
package app.onboarding;

import app.async.Resource2;

import app.ui.util.SingleEvent;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.onboarding.presentation.common.OnboardingViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class OnboardingStateObserver extends Lambda<Unit> implements Function1<Resource2<Boolean>, Unit> {
    public final OnboardingViewModel viewModel;

    public OnboardingStateObserver(OnboardingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<Boolean> p1) {
        Resource2 it = p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<SingleEvent<Boolean>> availabilityResult = this.viewModel.availabilityResult;
        SingleEvent result;
        if(it instanceof Resource2.Success) {
            result = new SingleEvent<>(((Resource2.Success) it).data);
        }
        else if(it instanceof Resource2.Failure) {
            // Failure details are dropped, so observers only ever see false.
            result = new SingleEvent<>(Boolean.FALSE);
        }
        else {
            // A Resource2 that is neither Success nor Failure throws instead of posting.
            throw new NoWhenBranchMatchedException();
        }
        // setValue delivers synchronously and must be called on the main thread.
        availabilityResult.setValue(result);
        return Unit.INSTANCE;
    }
}
