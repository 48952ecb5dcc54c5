/*
 * A function that returns a Rendering's value field. The single shared instance can be passed
 * wherever a one-argument mapping is expected.
 */
package app.viewstate;

import app.workflow.Rendering;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a rendering to its value.
 */
public final class ExtractFirst extends Lambda implements Function1 {
	public static final ExtractFirst instance = new ExtractFirst();

	public ExtractFirst() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		Rendering it = (Rendering) o;
		// A null rendering throws here before the field is read.
		Intrinsics.checkNotNullParameter(it, "it");
		return it.value;
	}
}
