/*
 * Builds the state update for a component event. When the workflow runs it, the updater's state
 * becomes a SubmitState carrying the owner's components and step name, the submitted field map,
 * and the component that triggered the event.
 */
package app.inquiry.ui;

import com.squareup.workflow1.WorkflowAction;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentUpdateAction extends Lambda implements Function1 {
	public final Map inquiryFields;
	public final UiComponent component;
	public final ComponentHandler owner;

	@Override
	public Object invoke(Object o) {
		WorkflowAction.Updater receiver = (WorkflowAction.Updater) o;
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		ComponentHandler componentHandler = this.owner;
		// The owner's captured state is cast to FieldErrorsState, so the handler must have been
		// built while in that state. Any other state throws ClassCastException when the action
		// runs.
		receiver.setState(new UiState.SubmitState(((UiState.FieldErrorsState) componentHandler.state).getComponents(), this.inquiryFields, ((UiState.FieldErrorsState) componentHandler.state).getStepName(), this.component));
		return Unit.INSTANCE;
	}

	public ComponentUpdateAction(ComponentHandler componentHandler, Map map, UiComponent uiComponent) {
		super(1);
		this.owner = componentHandler;
		this.inquiryFields = map;
		this.component = uiComponent;
	}
}
