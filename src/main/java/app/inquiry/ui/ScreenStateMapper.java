/*
 * Moves the UI into the field-errors state. invoke sets the updater's state to a FieldErrorsState
 * built from the router's SubmitState components and step name, plus the errors from the
 * submission response.
 */
package app.inquiry.ui;

import com.squareup.workflow1.WorkflowAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import submit.Submission;

public final class ScreenStateMapper extends Lambda implements Function1 {
	public final StateRouter mapper;
	public final Submission.Response stateSource;

	@Override
	public Object invoke(Object o) {
		WorkflowAction.Updater receiver = (WorkflowAction.Updater) o;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		StateRouter stateRouter = this.mapper;
		// Both casts must hold: the router's state must be SubmitState and the response must be
		// FieldErrors. StateRouter checks the response type before creating this mapper.
		receiver.setState(new UiState.FieldErrorsState(((UiState.SubmitState) stateRouter.renderer).getComponents(), ((UiState.SubmitState) stateRouter.renderer).getStepName(), ((Submission.Response.FieldErrors) this.stateSource).errors));
		return Unit.INSTANCE;
	}

	public ScreenStateMapper(StateRouter stateRouter, Submission.Response response) {
		super(1);
		this.mapper = stateRouter;
		this.stateSource = response;
	}
}
