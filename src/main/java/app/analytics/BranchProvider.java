/*
 * Gives access to the Branch singleton and creates the session init listener lazily. The listener
 * is made on the first request and reused after that.
 */
package app.analytics;

@javax.inject.Singleton
public final class BranchProvider {
    public final kotlin.Lazy branchLazy;

    @javax.inject.Inject
    public BranchProvider() {
        this.branchLazy = kotlin.LazyKt.lazy(BranchProviderInitializer.INSTANCE);
    }

    public final io.branch.referral.Branch getBranch() {
        // The instance is checked for non-null, so calling this before Branch is set up throws
        // here.
        io.branch.referral.Branch branch = io.branch.referral.Branch.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(branch, "getInstance()");
        return branch;
    }

    // The callback that a Branch session started by the app reports to.
    public final io.branch.referral.Branch.BranchReferralInitListener getInitListener() {
        // The lazy value is the callback returned by BranchProviderInitializer, cast to the
        // listener type.
        return (io.branch.referral.Branch.BranchReferralInitListener) branchLazy.getValue();
    }
}
