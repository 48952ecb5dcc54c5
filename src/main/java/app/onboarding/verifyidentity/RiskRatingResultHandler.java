/*
 * Sets the view model's risk rating state from the result of loading the risk rating questions.
 * Unanswered questions give SuccessWithRisk, which makes the observer open the questionnaire. No
 * questions left gives Skipped, which sets the button status to true. A failure gives Ready, which
 * the observer shows as a please-try-again error.
 */
package app.onboarding.verifyidentity;

import app.async.Resource2;

import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RiskRatingResultHandler extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final VerifyIdentityViewModel viewModel;

    public RiskRatingResultHandler(VerifyIdentityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<?> value) {
        Resource2 result = (Resource2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource2.Success) {
            RiskRatingQuestions questions = (RiskRatingQuestions) ((Resource2.Success) result).data;
            if (questions.hasUnansweredQuestions()) {
                // setValue delivers synchronously, so this callback must run on the main thread.
                this.viewModel.riskRatingState.setValue(new VerifyIdentityViewModel.RiskRatingState.SuccessWithRisk(questions));
            } else {
                this.viewModel.riskRatingState.setValue(VerifyIdentityViewModel.RiskRatingState.Skipped.INSTANCE);
            }
        } else if (result instanceof Resource2.Failure) {
            this.viewModel.riskRatingState.setValue(VerifyIdentityViewModel.RiskRatingState.Ready.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
