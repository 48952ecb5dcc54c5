/*
 * Acts as the zero-argument initializer behind BranchProvider's lazy listener; each invoke returns
 * the shared no-op Branch callback.
 */
package app.analytics;

public final class BranchProviderInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BranchProviderInitializer INSTANCE = new BranchProviderInitializer();

    public BranchProviderInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoOpBranchCallback.INSTANCE;
    }
}
