/*
 * A component callback that does nothing: invoke only checks that the component and field map are
 * non-null, then returns Unit. The static instance can be shared.
 */
package app.inquiry.ui;

import com.jalrador.sdk.inquiry.ui.network.UiComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpCallback extends Lambda implements Function2 {
	public static final NoOpCallback instance = new NoOpCallback();

	@Override
	public Object invoke(Object o, Object o2) {
		// Null arguments still throw here, even though the values are otherwise ignored.
		Intrinsics.checkNotNullParameter((UiComponent) o, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter((Map) o2, "<anonymous parameter 1>");
		return Unit.INSTANCE;
	}

	public NoOpCallback() {
		super(2);
	}
}
