package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import hj.a_2;
import ij.k_2;

/**
 * Log text for an InterestAccount resource the fragment did not handle. It starts with the
 * fragment's runtime simple class name.
 */
public final class UnhandledAccountResource extends k_2<Object> implements a_2<Object> {
    public final CryptoDetailsFragment fragment;
    public final Resource<InterestAccount> resource;

    @Override
    public final Object invoke() {
        return ResourceStatusFormatter.formatStatus(resource, StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
    }

    public UnhandledAccountResource(CryptoDetailsFragment cryptoDetailsFragment, Resource<InterestAccount> resource) {
        super(0);
        this.fragment = cryptoDetailsFragment;
        this.resource = resource;
    }
}
