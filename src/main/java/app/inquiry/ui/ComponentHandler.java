/*
 * Handles a component event by turning it into a workflow action. invoke receives the component
 * and the inquiry field map, wraps them in a ComponentUpdateAction tied to this handler, and sends
 * the resulting action through the render context's action sink. The UI state captured at
 * construction is read later by that update action.
 */
package app.inquiry.ui;

import com.squareup.workflow1.StatefulWorkflow;

import app.support2.AppExtensionsKt;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentHandler extends Lambda implements Function2 {
	public final UiState state;
	public final StatefulWorkflow.RenderContext uiCallbacks;
	public final InquiryWorkflow session;

	@Override
	public Object invoke(Object o, Object o2) {
		UiComponent uiComponent = (UiComponent) o;
		Map map = (Map) o2;
		Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
		Intrinsics.checkNotNullParameter(map, "inquiryFields");
		// Only queues the action here; the state changes when the workflow later applies it and
		// runs ComponentUpdateAction against the updater.
		this.uiCallbacks.getActionSink().send(AppExtensionsKt.createAction(this.session, (String) null, new ComponentUpdateAction(this, map, uiComponent), 1, (Object) null));
		return Unit.INSTANCE;
	}

	public ComponentHandler(InquiryWorkflow inquiryWorkflow, StatefulWorkflow.RenderContext renderScope, UiState uiState) {
		super(2);
		this.session = inquiryWorkflow;
		this.uiCallbacks = renderScope;
		this.state = uiState;
	}
}
