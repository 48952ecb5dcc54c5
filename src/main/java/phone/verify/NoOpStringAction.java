package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A lambda constant function that implements a no-op of type (String) -> Unit */
public final class NoOpStringAction extends Lambda implements Function1 {
    public final static NoOpStringAction INSTANCE = new NoOpStringAction();

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException. Otherwise nothing happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringAction() {
        super(1);
    }
}
