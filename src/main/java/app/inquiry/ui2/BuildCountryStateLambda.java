/*
 * Workflow action body, created by FetchCountriesAction, that replaces the state with
 * InquiryState.CountryLoaded, built from the CountryState the action was rendered with.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

public final class BuildCountryStateLambda extends Lambda implements Function1 {
    public final FetchCountriesAction host;

    public BuildCountryStateLambda(FetchCountriesAction fetchCountriesAction) {
        super(1);
        this.host = fetchCountriesAction;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The host's captured state must be a CountryState; any other InquiryState throws
        // ClassCastException when the action is applied.
        InquiryState.CountryState countryState = (InquiryState.CountryState) this.host.dependencies;
        // Inquiry id, session token and selected country code carry over; the enabled country list
        // is not passed on.
        createAction.setState(new InquiryState.CountryLoaded(countryState.inquiryId, countryState.sessionToken, countryState.selectedCountryCode));
        return Unit.INSTANCE;
    }
}
