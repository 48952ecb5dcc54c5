/*
 * A zero-argument Kotlin function object that holds a withdraw method selection fragment and a
 * Resource holding payment settings. Each call to invoke builds a text with the fragment's simple
 * class name, " unhandled paymentSettingsResource ", the resource status and the suffix " event".
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment;

import app.state.ResourceStatusFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledPaymentSettingsEvent extends Lambda<Object> implements Function0<Object> {
    public final SelectWithdrawMethodFragment $fragment;
    public final Resource<RetrievePaymentSettingsResponse> $resource;

    public UnhandledPaymentSettingsEvent(SelectWithdrawMethodFragment selectWithdrawMethodFragment, Resource<RetrievePaymentSettingsResponse> resource) {
        super(0);
        this.$fragment = selectWithdrawMethodFragment;
        this.$resource = resource;
    }

    @Override
    public final Object invoke() {
        // The prefix ends in a space before ResourceStatusFormatter.formatStatus appends the
        // resource and the suffix, so the parts come out separated.
        return ResourceStatusFormatter.formatStatus(this.$resource, new StringBuilder().append(this.$fragment.getClass().getSimpleName()).append(" unhandled paymentSettingsResource "), " event");
    }
}
