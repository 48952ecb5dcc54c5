/*
 * Deferred log message for an interest-account resource the crypto details fragment left
 * unhandled. invoke builds a prefix from the fragment's simple class name with " unhandled " and
 * "Resource", and the formatter completes it with the resource and an " event" suffix.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledAccountResourceThird extends Lambda<Object> implements Function0<Object> {
    public final CryptoDetailsFragment fragment;
    public final Resource<InterestAccount> resource;

    @Override
    public final Object invoke() {
        // All work happens here on invoke; the constructor only stores the fragment and resource.
        return ResourceStatusFormatter.formatStatus(this.resource, StringBuilderFactory.concat(this.fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public UnhandledAccountResourceThird(CryptoDetailsFragment cryptoDetailsFragment, Resource<InterestAccount> resource) {
        super(0);
        this.fragment = cryptoDetailsFragment;
        this.resource = resource;
    }
}
