/*
 * Action body for the xf updater type that assigns a success result's nextState to the updater's
 * state field.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import ij.Lambda;
import vi.Unit;

public final class ReceiverSetCustomerItemAlt extends Lambda implements hj.Function1 {
	public final UpdateInquiryWorker.UpdateInquiryResult result;

	@Override
	public Object invoke(Object obj) {
		final xf.WorkflowAction.Updater receiver = (xf.WorkflowAction.Updater) obj;
		Intrinsics.e(receiver, "$receiver");
		// The cast needs a Success result; ReceiverMapAction creates this only on that branch.
		receiver.state = ((UpdateInquiryWorker.UpdateInquiryResult.Success) this.result).nextState;
		return Unit.INSTANCE;
	}

	public ReceiverSetCustomerItemAlt(UpdateInquiryWorker.UpdateInquiryResult result) {
		super(1);
		this.result = result;
	}
}
