package app.viewstate;

import app.workflow.Rendering;

import functions.Function1;

import internal.Lambda;

import runtime.NullChecks;

/**
 * Maps a rendering to its value.
 */
public final class ExtractFirst extends Lambda implements Function1 {
	/**
	 * Stateless shared instance. It rejects a null Rendering and returns its value.
	 */
	public static final ExtractFirst instance = new ExtractFirst();

	public ExtractFirst() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		Rendering it = (Rendering) o;
		NullChecks.checkParameter(it, "it");
		return it.value;
	}
}
