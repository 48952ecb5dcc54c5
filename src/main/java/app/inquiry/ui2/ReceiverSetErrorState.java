/*
 * Shared action body for ResultStateMapper's failure branch. It sets the updater's output to the
 * Failed output and leaves state as it is.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiverSetErrorState extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final ReceiverSetErrorState INSTANCE = new ReceiverSetErrorState();

	@Override
	public Object invoke(Object obj) {
		final com.squareup.workflow1.WorkflowAction.Updater buildState = (com.squareup.workflow1.WorkflowAction.Updater) obj;
		Intrinsics.checkNotNullParameter(buildState, "$receiver");
		InquiryWorkflow.Output.Failed state = InquiryWorkflow.Output.Failed.INSTANCE;
		// setOutput takes the bare output value here, unlike the xf updater's wrapped field.
		buildState.setOutput(state);
		return Unit.INSTANCE;
	}

	public ReceiverSetErrorState() {
		super(1);
	}
}
