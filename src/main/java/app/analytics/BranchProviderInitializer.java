package app.analytics;

public final class BranchProviderInitializer extends ij.k_2 implements hj.a_2 {
    public static final BranchProviderInitializer INSTANCE = new BranchProviderInitializer();

    public BranchProviderInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call returns the same shared callback instance.
        return NoOpBranchCallback.INSTANCE;
    }
}
