/*
 * Deferred log message for a single interest-account resource the crypto details fragment did not
 * handle. invoke joins the fragment's simple class name with " unhandled " and "Resource" into a
 * prefix, and the formatter adds the resource and an " event" suffix.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledAccountResource extends Lambda<Object> implements Function0<Object> {
    public final CryptoDetailsFragment fragment;
    public final Resource<InterestAccount> resource;

    @Override
    public final Object invoke() {
        // Nothing is formatted until invoke runs, so holding this object costs no string work.
        return ResourceStatusFormatter.formatStatus(resource, StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public UnhandledAccountResource(CryptoDetailsFragment cryptoDetailsFragment, Resource<InterestAccount> resource) {
        super(0);
        this.fragment = cryptoDetailsFragment;
        this.resource = resource;
    }
}
