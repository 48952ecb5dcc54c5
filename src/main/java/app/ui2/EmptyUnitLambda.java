package app.ui2;

/**
 * Holds no state, so the single INSTANCE always returns vi.p_2.a.
 */
public final class EmptyUnitLambda extends ij.k_2 implements hj.a_2 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return vi.p_2.a;
    }
}
