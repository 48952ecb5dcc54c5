/*
 * Handles the result of submitting one risk-rating answer, using the view model and the request it
 * was built with. On success it records the chosen answer against its question and then sets a
 * retry event followed by a dismiss event. On failure it sets a submit event instead.
 */
package riskrating.navigation;

import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest;
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingViewModel;

import app.async.Resource2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AnswerSubmitCallback extends Lambda implements Function1 {
   public final RiskRatingViewModel viewModel;
   public final RiskRatingAnswerRequest request;

   public AnswerSubmitCallback(RiskRatingViewModel viewModel, RiskRatingAnswerRequest request) {
      super(1);
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public Object invoke(Object o) {
      Resource2 result = (Resource2) o;
      Intrinsics.checkNotNullParameter(result, "result");
      // A result that is neither Success nor Failure changes nothing, and the callback still
      // returns Unit.
      if (result instanceof Resource2.Success) {
         this.viewModel.getQuestions().updateAnswerToQuestion(this.request.getQuestionId(), this.request.getAnswerId());
         // These two values are set back to back, so DismissEvent is the last value left in the
         // events holder.
         this.viewModel.getEvents().setValue(RiskRatingViewModel.UiEvent.RetryEvent.INSTANCE);
         this.viewModel.getEvents().setValue(RiskRatingViewModel.UiEvent.DismissEvent.INSTANCE);
      } else if (result instanceof Resource2.Failure) {
         this.viewModel.getEvents().setValue(RiskRatingViewModel.UiEvent.SubmitEvent.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
