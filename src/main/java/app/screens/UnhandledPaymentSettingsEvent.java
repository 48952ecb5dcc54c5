/*
 * Zero-argument function that builds, on invoke, a message about a payment-settings Resource event
 * that SecurityFragment did not handle: the fragment's simple class name and an unhandled
 * paymentSettingsResource label, completed by ResourceStatusFormatter with the resource's status
 * and the event suffix.
 */
package app.screens;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.settings.view.SecurityFragment;

import app.state.ResourceStatusFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledPaymentSettingsEvent extends Lambda<Object> implements Function0<Object> {
    public final SecurityFragment fragment;
    public final Resource<RetrievePaymentSettingsResponse> resource;

    public UnhandledPaymentSettingsEvent(SecurityFragment securityFragment, Resource<RetrievePaymentSettingsResponse> resource) {
        super(0);
        this.fragment = securityFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // The prefix is built inline here, naming paymentSettingsResource instead of the generic
        // Resource label the interest-preference messages use.
        StringBuilder builder = new StringBuilder();
        builder.append(this.fragment.getClass().getSimpleName()).append(" unhandled paymentSettingsResource ");
        return ResourceStatusFormatter.formatStatus(this.resource, builder, " event");
    }
}
