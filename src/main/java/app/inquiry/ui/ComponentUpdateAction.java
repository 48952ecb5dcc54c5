package app.inquiry.ui;

import app.inquiry.ui.Action;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import core.Unit;

import functions.Function1;

import internal.Lambda;

import java.util.Map;

import runtime.NullChecks;

/**
 * Action body created by ComponentHandler for one component submission.
 */
public final class ComponentUpdateAction extends Lambda implements Function1 {
	public final Map inquiryFields;
	public final UiComponent component;
	public final ComponentHandler owner;

	@Override
	public Object invoke(Object o) {
		Action.Scope receiver = (Action.Scope) o;
		NullChecks.checkParameter(receiver, "$receiver");
		ComponentHandler componentHandler = this.owner;
		// The owner's state must be FieldErrorsState, or the cast throws. It moves to SubmitState,
		// keeping inquiryId and components and adding the new fields and the submitted component.
		receiver.state = new UiState.SubmitState(((UiState.FieldErrorsState) componentHandler.state).inquiryId, this.inquiryFields, ((UiState.FieldErrorsState) componentHandler.state).components, this.component);
		return Unit.INSTANCE;
	}

	public ComponentUpdateAction(ComponentHandler componentHandler, Map map, UiComponent uiComponent) {
		super(1);
		this.owner = componentHandler;
		this.inquiryFields = map;
		this.component = uiComponent;
	}
}
