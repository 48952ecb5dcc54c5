package app.inquiry.ui;

import app.inquiry.ui.Action;
import actions.OutputValue;

import core.Unit;

import functions.Function1;

import internal.Lambda;

import runtime.NullChecks;

import submit.Submission;

public final class ErrorStateMapper extends Lambda implements Function1 {
	public final Submission.Response state;

	@Override
	public Object invoke(Object o) {
		Action.Scope receiver = (Action.Scope) o;
		NullChecks.checkParameter(receiver, "$receiver");
		Submission.Response response = this.state;
		// Sets output instead of state, emitting the completed response's inquiryId and
		// components. The response must be Completed.
		receiver.output = new OutputValue<>(new InquiryWorkflow.Output.ComponentsAction(((Submission.Response.Completed) response).inquiryId, ((Submission.Response.Completed) response).components));
		return Unit.INSTANCE;
	}

	public ErrorStateMapper(Submission.Response response) {
		super(1);
		this.state = response;
	}
}
