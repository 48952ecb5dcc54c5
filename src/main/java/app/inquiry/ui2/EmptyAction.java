/*
 * Shared no-argument function whose invoke does nothing and returns Unit.
 */
package app.inquiry.ui2;

import ij.Lambda;
import vi.Unit;

public final class EmptyAction extends Lambda implements hj.Function0 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	public EmptyAction() {
		super(0);
	}
}
