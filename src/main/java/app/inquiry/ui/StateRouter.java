/*
 * Routes a submission response to a workflow action. A FieldErrors response yields an action that
 * switches the state to FieldErrorsState through ScreenStateMapper. A Completed response yields
 * one that emits output through ErrorStateMapper. The UI state captured here is read later by
 * ScreenStateMapper.
 */
package app.inquiry.ui;

import com.squareup.workflow1.WorkflowAction;

import app.support2.AppExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import submit.Submission;

public final class StateRouter extends Lambda implements Function1 {
	public final UiState renderer;
	public final InquiryWorkflow session;

	@Override
	public Object invoke(Object o) {
		WorkflowAction action;
		Submission.Response response = (Submission.Response) o;
		Intrinsics.checkNotNullParameter(response, "it");
		if (response instanceof Submission.Response.FieldErrors) {
			action = AppExtensionsKt.createAction(this.session, (String) null, new ScreenStateMapper(this, response), 1, (Object) null);
		} else if (response instanceof Submission.Response.Completed) {
			action = AppExtensionsKt.createAction(this.session, (String) null, new ErrorStateMapper(response), 1, (Object) null);
		} else {
			// Any other response subtype throws NoWhenBranchMatchedException instead of returning
			// an action.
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
