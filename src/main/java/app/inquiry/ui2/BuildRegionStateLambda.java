/*
 * Workflow action body, created by LoadCountriesAction, that moves the workflow into
 * InquiryState.AccountState using the id and token of the AccountParams state captured at render
 * time.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

public final class BuildRegionStateLambda extends Lambda implements Function1 {
    public final LoadCountriesAction host;

    public BuildRegionStateLambda(LoadCountriesAction loadCountriesAction) {
        super(1);
        this.host = loadCountriesAction;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The captured state must be AccountParams, or this cast throws when the action is applied
        // rather than when it is built.
        InquiryState.AccountParams accountParams = (InquiryState.AccountParams) this.host.dependencies;
        createAction.setState(new InquiryState.AccountState(accountParams.id, accountParams.token));
        return Unit.INSTANCE;
    }
}
