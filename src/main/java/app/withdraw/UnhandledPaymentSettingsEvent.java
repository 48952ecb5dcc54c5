package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment;

import app.state.ResourceStatusFormatter;
import hj.a_2;
import ij.k_2;

/**
 * Log message for a payment-settings Resource that the fragment does not handle. Nothing is
 * formatted until invoke runs.
 */
public final class UnhandledPaymentSettingsEvent extends k_2<Object> implements a_2<Object> {
    public final SelectWithdrawMethodFragment $fragment;
    public final Resource<RetrievePaymentSettingsResponse> $resource;

    public UnhandledPaymentSettingsEvent(SelectWithdrawMethodFragment selectWithdrawMethodFragment, Resource<RetrievePaymentSettingsResponse> resource) {
        super(0);
        this.$fragment = selectWithdrawMethodFragment;
        this.$resource = resource;
    }

    @Override
    public final Object invoke() {
        // Uses the runtime simple class name, so a subclass reports its own name.
        return ResourceStatusFormatter.formatStatus(this.$resource, new StringBuilder().append(this.$fragment.getClass().getSimpleName()).append(" unhandled paymentSettingsResource "), " event");
    }
}
