/*
 * A factory whose get returns a new one-element set holding InquiryLayout.Companion; Holder keeps
 * one shared instance.
 */
package app.inquiry.ui;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;

public final class EnvironmentProvider implements Factory {
	public static final class Holder {
		public static final EnvironmentProvider instance = new EnvironmentProvider();
	}

	@Override
	public Object get() {
		return SetsKt.setOf(InquiryLayout.Companion);
	}
}
