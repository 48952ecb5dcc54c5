/*
 * Zero-argument function that returns the String supplied at construction; ToastUtils passes one
 * to the logger.
 */
package app.ui.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringProvider extends Lambda<Object> implements Function0<Object> {
    public final String value;

    public StringProvider(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
