/*
 * Kotlin no-argument function that does nothing and returns Unit. Its shared INSTANCE serves as
 * the default reload click callback.
 */
package app.ui.loading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpClickCallback extends Lambda implements Function0 {
    public static final NoOpClickCallback INSTANCE = new NoOpClickCallback();

    public NoOpClickCallback() {
        super(0);
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
