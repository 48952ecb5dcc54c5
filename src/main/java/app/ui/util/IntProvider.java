/*
 * Zero-argument function that returns the fixed int given at construction, boxed as an Integer on
 * each call.
 */
package app.ui.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntProvider extends Lambda<Object> implements Function0<Object> {
    public final int value;

    public IntProvider(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
