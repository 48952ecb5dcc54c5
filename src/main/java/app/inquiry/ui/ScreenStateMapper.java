package app.inquiry.ui;

import app.inquiry.ui.Action;

import core.Unit;

import functions.Function1;

import internal.Lambda;

import runtime.NullChecks;

import submit.Submission;

public final class ScreenStateMapper extends Lambda implements Function1 {
	public final StateRouter mapper;
	public final Submission.Response stateSource;

	@Override
	public Object invoke(Object o) {
		Action.Scope receiver = (Action.Scope) o;
		NullChecks.checkParameter(receiver, "$receiver");
		StateRouter stateRouter = this.mapper;
		// Expects the router's state to be SubmitState and the response to be FieldErrors. It
		// returns to FieldErrorsState with the same inquiryId and components plus the errors.
		receiver.state = new UiState.FieldErrorsState(((UiState.SubmitState) stateRouter.renderer).inquiryId, ((UiState.SubmitState) stateRouter.renderer).components, ((Submission.Response.FieldErrors) this.stateSource).errors);
		return Unit.INSTANCE;
	}

	public ScreenStateMapper(StateRouter stateRouter, Submission.Response response) {
		super(1);
		this.mapper = stateRouter;
		this.stateSource = response;
	}
}
