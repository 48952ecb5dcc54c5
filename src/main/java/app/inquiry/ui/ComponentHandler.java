package app.inquiry.ui;

import actions.StateMachine;

import app.support2.AppExtensionsKt;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import java.util.Map;

import runtime.NullChecks;

/**
 * Component callback for the field errors screen.
 */
public final class ComponentHandler extends Lambda implements Function2 {
	public final UiState state;
	public final StateMachine.RenderScope uiCallbacks;
	public final InquiryWorkflow session;

	@Override
	public Object invoke(Object o, Object o2) {
		UiComponent uiComponent = (UiComponent) o;
		Map map = (Map) o2;
		NullChecks.checkParameter(uiComponent, "uiComponent");
		NullChecks.checkParameter(map, "inquiryFields");
		// Each call sends one action to the render sink. The action reads the state captured when
		// this handler was built, not the state current when it runs.
		this.uiCallbacks.getSink().send(AppExtensionsKt.createAction$default(this.session, (String) null, new ComponentUpdateAction(this, map, uiComponent), 1, (Object) null));
		return Unit.INSTANCE;
	}

	public ComponentHandler(InquiryWorkflow inquiryWorkflow, StateMachine.RenderScope renderScope, UiState uiState) {
		super(2);
		this.session = inquiryWorkflow;
		this.uiCallbacks = renderScope;
		this.state = uiState;
	}
}
