package app.inquiry.ui;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import java.util.Map;

import runtime.NullChecks;

/**
 * Shared callback that does nothing, though it still rejects null arguments.
 */
public final class NoOpCallback extends Lambda implements Function2 {
	public static final NoOpCallback instance = new NoOpCallback();

	@Override
	public Object invoke(Object o, Object o2) {
		NullChecks.checkParameter((UiComponent) o, "<anonymous parameter 0>");
		NullChecks.checkParameter((Map) o2, "<anonymous parameter 1>");
		return Unit.INSTANCE;
	}

	public NoOpCallback() {
		super(2);
	}
}
