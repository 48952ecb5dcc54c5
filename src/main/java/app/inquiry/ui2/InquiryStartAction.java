package app.inquiry.ui2;

import kotlin.jvm.functions.Function0;
import app.support2.AppExtensionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runnable callback that sends the cancelling action to the render context's action sink each time
 * it is invoked.
 */
public final class InquiryStartAction extends Lambda implements Function0 {
	public final InquiryWorkflow viewModel;
	public final com.squareup.workflow1.StatefulWorkflow.RenderContext callback;

	@Override
	public Object invoke() {
		// Mask 1 with a null first argument leaves that optional parameter at its default.
		this.callback.getActionSink().send(
			AppExtensionsKt.createAction(this.viewModel, null, ResetFlowLambda.INSTANCE, 1, null)
		);
		return Unit.INSTANCE;
	}

	public InquiryStartAction(InquiryWorkflow viewModel, com.squareup.workflow1.StatefulWorkflow.RenderContext callback) {
		super(0);
		this.viewModel = viewModel;
		this.callback = callback;
	}
}
