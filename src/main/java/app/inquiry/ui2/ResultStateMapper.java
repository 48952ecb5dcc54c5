/*
 * Maps an update-inquiry result to a workflow action on the given workflow with an empty name
 * string. Success becomes an action running ReceiverSetCustomerItem, which sets the next state.
 * The Failure singleton becomes one running ReceiverSetErrorState, which emits Failed.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.support2.AppExtensionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

public final class ResultStateMapper extends Lambda implements kotlin.jvm.functions.Function1 {
	public final InquiryWorkflow viewModel;

	@Override
	public Object invoke(Object obj) {
		final UpdateInquiryWorker.UpdateInquiryResult result = (UpdateInquiryWorker.UpdateInquiryResult) obj;
		Intrinsics.checkNotNullParameter(result, "it");
		com.squareup.workflow1.WorkflowAction action;
		if (result instanceof UpdateInquiryWorker.UpdateInquiryResult.Success) {
			action = com.squareup.workflow1.Workflows.action(this.viewModel, "", new ReceiverSetCustomerItem(result));
		} else {
			if (!Intrinsics.areEqual(result, UpdateInquiryWorker.UpdateInquiryResult.Failure.INSTANCE)) {
				// Results that are neither Success nor the Failure singleton throw
				// NoWhenBranchMatchedException.
				throw new NoWhenBranchMatchedException();
			}
			action = com.squareup.workflow1.Workflows.action(this.viewModel, "", ReceiverSetErrorState.INSTANCE);
		}
		return action;
	}

	public ResultStateMapper(InquiryWorkflow viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
