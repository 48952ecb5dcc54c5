/*
 * Deferred log message for an account-list resource the crypto details fragment did not handle. It
 * holds the fragment and the resource. invoke builds a prefix from the fragment's simple class
 * name followed by " unhandled " and "Resource", then has the formatter combine it with the
 * resource and an " event" suffix.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnhandledAccountListResource extends Lambda<Object> implements Function0<Object> {
    public final CryptoDetailsFragment fragment;
    public final Resource<List<InterestAccount>> resources;

    @Override
    public final Object invoke() {
        // The class name is read at invoke time, so the message names the fragment's runtime
        // class.
        return ResourceStatusFormatter.formatStatus(resources, StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public UnhandledAccountListResource(CryptoDetailsFragment cryptoDetailsFragment, Resource<List<InterestAccount>> resource) {
        super(0);
        this.fragment = cryptoDetailsFragment;
        this.resources = resource;
    }
}
