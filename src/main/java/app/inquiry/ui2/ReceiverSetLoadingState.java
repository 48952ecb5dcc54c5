/*
 * Shared action body that sets the updater's output to the Cancelled output and leaves state as it
 * is.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiverSetLoadingState extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final ReceiverSetLoadingState INSTANCE = new ReceiverSetLoadingState();

	@Override
	public Object invoke(Object obj) {
		final com.squareup.workflow1.WorkflowAction.Updater buildState = (com.squareup.workflow1.WorkflowAction.Updater) obj;
		Intrinsics.checkNotNullParameter(buildState, "$receiver");
		// Cancelled, not Failed, is the output emitted by this action.
		InquiryWorkflow.Output.Cancelled state = InquiryWorkflow.Output.Cancelled.INSTANCE;
		buildState.setOutput(state);
		return Unit.INSTANCE;
	}

	public ReceiverSetLoadingState() {
		super(1);
	}
}
