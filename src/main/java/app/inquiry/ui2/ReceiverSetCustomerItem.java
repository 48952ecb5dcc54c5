/*
 * Action body that sets the updater's state to the next state carried by a success result.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiverSetCustomerItem extends Lambda implements kotlin.jvm.functions.Function1 {
	public final UpdateInquiryWorker.UpdateInquiryResult result;

	@Override
	public Object invoke(Object obj) {
		final com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		// The cast assumes a Success result; built with a Failure, invoke throws
		// ClassCastException. ResultStateMapper builds it only for Success.
		receiver.setState(((UpdateInquiryWorker.UpdateInquiryResult.Success) this.result).getNextState());
		return Unit.INSTANCE;
	}

	public ReceiverSetCustomerItem(UpdateInquiryWorker.UpdateInquiryResult result) {
		super(1);
		this.result = result;
	}
}
