package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class BuildCountryStateLambda extends Lambda implements Function1 {
    public final FetchCountriesAction host;

    public BuildCountryStateLambda(FetchCountriesAction fetchCountriesAction) {
        super(1);
        this.host = fetchCountriesAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The cast requires CountryState dependencies. The enabled-country list is dropped; only
        // id, token and the selected code carry into CountryLoaded.
        ChartBinding.CountryState countryState = (ChartBinding.CountryState) this.host.dependencies;
        createAction.nextState = new ChartBinding.CountryLoaded(countryState.inquiryId, countryState.sessionToken, countryState.selectedCountryCode);
        return Unit.INSTANCE;
    }
}
