package app.ui2;

/**
 * Holds no state, so the single INSTANCE always returns vi.p_2.a.
 */
public final class DefaultUnitLambda extends ij.k_2 implements hj.a_2 {
    public static final DefaultUnitLambda INSTANCE = new DefaultUnitLambda();

    public DefaultUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return vi.p_2.a;
    }
}
