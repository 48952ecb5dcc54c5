/*
 * Stateless Kotlin no-argument callback that does nothing and returns Unit. The shared INSTANCE
 * avoids allocating a new one each time.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpCallback extends Lambda<Object> implements Function0<Object> {
    
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    
    public NoOpCallback() {
        super(0);
    }
    
    @Override public Object invoke() {
        return Unit.INSTANCE;
    }
}
