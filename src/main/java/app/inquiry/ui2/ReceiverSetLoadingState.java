package app.inquiry.ui2;

import g0.Intrinsics;
import ij.Lambda;
import vi.Unit;

public final class ReceiverSetLoadingState extends Lambda implements hj.Function1 {
	public static final ReceiverSetLoadingState INSTANCE = new ReceiverSetLoadingState();

	@Override
	public Object invoke(Object obj) {
		final xf.WorkflowAction.Updater buildState = (xf.WorkflowAction.Updater) obj;
		Intrinsics.e(buildState, "$receiver");
		// Sets only the output, never the state, so one shared instance serves every call.
		InquiryWorkflow.Output.Cancelled state = InquiryWorkflow.Output.Cancelled.INSTANCE;
		buildState.output = new xf.WorkflowOutput(state);
		return Unit.INSTANCE;
	}

	public ReceiverSetLoadingState() {
		super(1);
	}
}
