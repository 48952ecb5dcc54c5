package app.ui2;

/**
 * Holds no state, so the single INSTANCE always returns kotlin.Unit.INSTANCE.
 */
public final class VoidUnitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final VoidUnitLambda INSTANCE = new VoidUnitLambda();

    public VoidUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
