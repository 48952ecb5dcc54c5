package app.inquiry.ui2;

import g0.Intrinsics;
import ij.Lambda;
import vi.Unit;

public final class ReceiverSetCustomerItem extends Lambda implements hj.Function1 {
	public final UpdateInquiryWorker.UpdateInquiryResult result;

	@Override
	public Object invoke(Object obj) {
		// Only valid for a Success result; any other result fails the cast with
		// ClassCastException.
		final xf.WorkflowAction.Updater receiver = (xf.WorkflowAction.Updater) obj;
		Intrinsics.e(receiver, "$receiver");
		// Replaces the whole workflow state with the result's nextState.
		receiver.state = ((UpdateInquiryWorker.UpdateInquiryResult.Success) this.result).nextState;
		return Unit.INSTANCE;
	}

	public ReceiverSetCustomerItem(UpdateInquiryWorker.UpdateInquiryResult result) {
		super(1);
		this.result = result;
	}
}
