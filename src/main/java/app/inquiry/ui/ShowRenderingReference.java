/*
 * A function reference that forwards a screen rendering and view environment to showRendering on
 * the InquiryLayout given to the constructor, then returns Unit.
 */
package app.inquiry.ui;

import com.squareup.workflow1.ui.ViewEnvironment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRenderingReference extends FunctionReferenceImpl implements Function2 {
	@Override
	public Object invoke(Object p1, Object p2) {
		InquiryWorkflow.Rendering.ScreenRendering screenRendering = (InquiryWorkflow.Rendering.ScreenRendering) p1;
		ViewEnvironment viewEnvironment = (ViewEnvironment) p2;

		// Null arguments throw before anything reaches the layout.
		Intrinsics.checkNotNullParameter(screenRendering, "p1");
		Intrinsics.checkNotNullParameter(viewEnvironment, "p2");
		((InquiryLayout) receiver).showRendering(screenRendering, viewEnvironment);
		return Unit.INSTANCE;
	}

	public ShowRenderingReference(InquiryLayout receiverImpl) {
		// Passes arity 2, the bound InquiryLayout receiver, its class, the method name and a
		// signature string so the reference can describe itself. The receiver field holds the
		// layout that invoke calls.
		super(2, receiverImpl, InquiryLayout.class, "showRendering", "showRendering(Lcom/jalrador/sdk/inquiry/ui/UiWorkflow$Screen$EntryScreen;Lcom/squareup/workflow1/ui/ViewEnvironment;)V", 0);
	}
}
