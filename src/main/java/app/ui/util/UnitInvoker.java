/*
 * Shared zero-argument function that does nothing and returns Unit, for callers that need an empty
 * callback.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda implements Function0 {
    public static final UnitInvoker INSTANCE = new UnitInvoker();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitInvoker() {
        super(0);
    }
}
