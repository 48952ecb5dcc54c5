/*
 * Builds, only when invoked, the log message for a payment-settings resource that the
 * available-balances fragment did not handle. The text begins with the fragment's simple class
 * name and " unhandled paymentSettingsResource ", and ResourceStatusFormatter appends the
 * resource's details and " event".
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

import app.state.ResourceStatusFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledPaymentSettingsEvent2 extends Lambda<Object> implements Function0<Object> {
    public final WithdrawAvailableBalancesFragment $fragment;
    public final Resource<RetrievePaymentSettingsResponse> $resource;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getClass reads the runtime type, so a subclass of the fragment would show its own name.
        String simpleName = this.$fragment.getClass().getSimpleName();
        // For WithdrawAvailableBalancesFragment itself, the prefix reads
        // "WithdrawAvailableBalancesFragment unhandled paymentSettingsResource ".
        StringBuilder builder = new StringBuilder().append(simpleName).append(" unhandled paymentSettingsResource ");
        return ResourceStatusFormatter.formatStatus(this.$resource, builder, " event");
    }

    public UnhandledPaymentSettingsEvent2(WithdrawAvailableBalancesFragment withdrawAvailableBalancesFragment, Resource<RetrievePaymentSettingsResponse> resource) {
        super(0);
        this.$fragment = withdrawAvailableBalancesFragment;
        this.$resource = resource;
    }
}
