/*
 * Callback for the autopay configuration use case, written as a Kotlin function object so that
 * Java code can pass it where a (Resource2) -> Unit is expected. It converts the result into the
 * dashboard's Resource type and sets it on autopayResource.
 */
package app.autopay2;

import app.async.Resource2;
import app.autopay.AutoPayConfiguration;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the autopay configuration result into the dashboard's autopay source; a failure becomes an
 * Error state.
 */
public final class AutoPayConfigurationHandler extends Lambda<Unit> implements Function1<Resource2<? extends AutoPayConfiguration>, Unit> {

    public final CreditCardDashboardViewModel viewModel;

    public AutoPayConfigurationHandler(CreditCardDashboardViewModel viewModel) {
        // Passes the arity that Kotlin's Lambda base class needs: one parameter.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Resource2<? extends AutoPayConfiguration> result) {
        if (result instanceof Resource2.Success) {
            this.viewModel.autopayResource.setValue(new Resource.Success<>(((Resource2.Success<? extends AutoPayConfiguration>) result).data));
        } else {
            // Every non-Success result ends here, and its KycError is replaced by a fixed message.
            this.viewModel.autopayResource.setValue(new Resource.Error<>("autopay configuration failed", null));
        }
        return Unit.INSTANCE;
    }
}
