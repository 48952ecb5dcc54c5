/*
 * Action body that turns the handler's pending flow state into a ready state. It keeps the id,
 * token, options and extras, and adds the data from a successful fetch result.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import ij.Lambda;
import vi.Unit;

public final class ReceiverSetDetailsState extends Lambda implements hj.Function1 {
	public final ScreenActionHandler handler;
	public final xg.FetchWorker.Result state;

	@Override
	public Object invoke(Object obj) {
		final xf.WorkflowAction.Updater receiver = (xf.WorkflowAction.Updater) obj;
		Intrinsics.e(receiver, "$receiver");
		// flowState is read when invoked, not when built. It throws ClassCastException unless it
		// is Pending and the result is Success.
		InquiryState.Pending current = (InquiryState.Pending) this.handler.flowState;
		receiver.state = new InquiryState.Ready(current.id, current.token, ((xg.FetchWorker.Result.Success) this.state).data, current.options, current.extras);
		return Unit.INSTANCE;
	}

	public ReceiverSetDetailsState(ScreenActionHandler screenActionHandler, xg.FetchWorker.Result state) {
		super(1);
		this.handler = screenActionHandler;
		this.state = state;
	}
}
