package app.inquiry.ui;

import app.inquiry.ui.Action;

import app.support2.AppExtensionsKt;

import functions.Function1;

import internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import runtime.NullChecks;

import submit.Submission;

/**
 * Maps a submission response to the action that applies it to this workflow.
 */
public final class StateRouter extends Lambda implements Function1 {
	public final UiState renderer;
	public final InquiryWorkflow session;

	@Override
	public Object invoke(Object o) {
		Action action;
		Submission.Response response = (Submission.Response) o;
		NullChecks.checkParameter(response, "it");
		// FieldErrors keeps the UI running with the errors shown, and Completed ends with an
		// output. Any other response type throws NoWhenBranchMatchedException.
		if (response instanceof Submission.Response.FieldErrors) {
			action = AppExtensionsKt.createAction$default(this.session, (String) null, new ScreenStateMapper(this, response), 1, (Object) null);
		} else if (response instanceof Submission.Response.Completed) {
			action = AppExtensionsKt.createAction$default(this.session, (String) null, new ErrorStateMapper(response), 1, (Object) null);
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return action;
	}

	public StateRouter(InquiryWorkflow inquiryWorkflow, UiState uiState) {
		super(1);
		this.session = inquiryWorkflow;
		this.renderer = uiState;
	}
}
