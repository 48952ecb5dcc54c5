/*
 * Maps an update-inquiry result to an action on the given workflow. A Success result yields an
 * action that stores its next state. The Failure singleton yields one that emits the Failed
 * output.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import app.support2.AppExtensionsKt;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;

public final class ReceiverMapAction extends Lambda implements hj.Function1 {
	public final InquiryWorkflow viewModel;

	@Override
	public Object invoke(Object obj) {
		final UpdateInquiryWorker.UpdateInquiryResult result = (UpdateInquiryWorker.UpdateInquiryResult) obj;
		Intrinsics.e(result, "it");
		xf.WorkflowAction action;
		if (result instanceof UpdateInquiryWorker.UpdateInquiryResult.Success) {
			action = AppExtensionsKt.createAction$default(this.viewModel, null, new ReceiverSetCustomerItemAlt(result), 1, null);
		} else {
			if (!Intrinsics.a(result, UpdateInquiryWorker.UpdateInquiryResult.Failure.INSTANCE)) {
				// Any other result subtype throws NoWhenBranchMatchedException.
				throw new NoWhenBranchMatchedException();
			}
			action = AppExtensionsKt.createAction$default(this.viewModel, null, ReceiverSetEmptyState.INSTANCE, 1, null);
		}
		return action;
	}

	public ReceiverMapAction(InquiryWorkflow viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
