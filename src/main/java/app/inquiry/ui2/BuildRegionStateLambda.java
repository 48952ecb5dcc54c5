package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class BuildRegionStateLambda extends Lambda implements Function1 {
    public final LoadCountriesAction host;

    public BuildRegionStateLambda(LoadCountriesAction loadCountriesAction) {
        super(1);
        this.host = loadCountriesAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The host's dependencies must be AccountParams, or the cast throws. Their id and token
        // become the next AccountState.
        ChartBinding.AccountParams accountParams = (ChartBinding.AccountParams) this.host.dependencies;
        createAction.nextState = new ChartBinding.AccountState(accountParams.id, accountParams.token);
        return Unit.INSTANCE;
    }
}
