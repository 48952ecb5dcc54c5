/*
 * Workflow action body, created by CountrySelectedAction, that rebuilds the CountryState with the
 * newly chosen country code. It keeps the inquiry id, session token and enabled country list from
 * the state captured at render time.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

public final class UpdateCountryLambda extends Lambda implements Function1 {
    public final CountrySelectedAction host;
    /**
     * The code passed to CountrySelectedAction.invoke, which has already been null-checked there.
     */
    public final String selectedCountryCode;

    public UpdateCountryLambda(CountrySelectedAction countrySelectedAction, String str) {
        super(1);
        this.host = countrySelectedAction;
        this.selectedCountryCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // This reads the host's render-time state, so any of these fields that changed after that
        // render are replaced by their render-time values.
        InquiryState.CountryState countryState = (InquiryState.CountryState) this.host.dependencies;
        String selectedCountryCode = this.selectedCountryCode;
        String inquiryId = countryState.inquiryId;
        String sessionToken = countryState.sessionToken;
        List<String> enabledCountryCodes = countryState.enabledCountryCodes;
        // All four values are checked before construction, so a null field in the captured state
        // fails here; for example, a null sessionToken throws naming sessionToken.
        Intrinsics.checkNotNullParameter(inquiryId, "inquiryId");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(selectedCountryCode, "selectedCountryCode");
        Intrinsics.checkNotNullParameter(enabledCountryCodes, "enabledCountryCodes");
        createAction.setState(new InquiryState.CountryState(inquiryId, sessionToken, selectedCountryCode, enabledCountryCodes));
        return Unit.INSTANCE;
    }
}
