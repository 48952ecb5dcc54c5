package app.analytics;

public final class BranchProvider {
    public final vi.c_2 branchLazy;

    public BranchProvider() {
        // branchLazy is built once per provider from BranchProviderInitializer.
        this.branchLazy = sg.f_2.t(BranchProviderInitializer.INSTANCE);
    }

    public final mh.c_2 getBranch() {
        mh.c_2 branch = mh.c_2.h();
        g0.f_2.d(branch, "getInstance()");
        return branch;
    }
}
