package app.ui2;

import hj.Function0;
import ij.Lambda;
import vi.Unit;

/**
 * Shared stateless instance. invoke does nothing and returns Unit.INSTANCE.
 */
public final class NoOpCallback extends Lambda implements Function0<Object> {
    
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    
    public NoOpCallback() {
        super(0);
    }
    
    @Override public Object invoke() {
        return Unit.INSTANCE;
    }
}
