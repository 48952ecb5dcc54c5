package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A lambda constant function that implements a no-op of type (String) -> Unit */
public final class IgnoreStringAction extends Lambda implements Function1 {
    public final static IgnoreStringAction INSTANCE = new IgnoreStringAction();

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException. Otherwise the value is ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) p1, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringAction() {
        super(1);
    }
}
