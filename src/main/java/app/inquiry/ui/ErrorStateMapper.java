/*
 * Turns a completed submission into workflow output. invoke sets the updater's output to a
 * ComponentsAction built from the response's components and step name.
 */
package app.inquiry.ui;

import com.squareup.workflow1.WorkflowAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import submit.Submission;

public final class ErrorStateMapper extends Lambda implements Function1 {
	public final Submission.Response state;

	@Override
	public Object invoke(Object o) {
		WorkflowAction.Updater receiver = (WorkflowAction.Updater) o;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Submission.Response response = this.state;
		// The response is cast to Completed, and StateRouter builds this mapper only in that case.
		// Any other response would throw ClassCastException here.
		receiver.setOutput(new InquiryWorkflow.Action.ComponentsAction(((Submission.Response.Completed) response).components, ((Submission.Response.Completed) response).stepName));
		return Unit.INSTANCE;
	}

	public ErrorStateMapper(Submission.Response response) {
		super(1);
		this.state = response;
	}
}
