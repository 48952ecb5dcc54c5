/*
 * Deferred log message for an unhandled interest-account resource on the crypto details fragment.
 * When invoked, it builds a prefix from the fragment's simple class name plus " unhandled " and
 * "Resource", then lets the formatter append the resource and " event".
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledAccountResourceAlt extends Lambda<Object> implements Function0<Object> {
    public final CryptoDetailsFragment fragment;
    public final Resource<InterestAccount> resource;

    @Override
    public final Object invoke() {
        // The fragment's class is read when the message is built, so a subclass reports its own
        // name.
        return ResourceStatusFormatter.formatStatus(this.resource, StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public UnhandledAccountResourceAlt(CryptoDetailsFragment cryptoDetailsFragment, Resource<InterestAccount> resource) {
        super(0);
        this.fragment = cryptoDetailsFragment;
        this.resource = resource;
    }
}
