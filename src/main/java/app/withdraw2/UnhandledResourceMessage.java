package app.withdraw2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.AccountBalancesResponse;

/**
 * Log text, built only when invoked, that names the unexpected Resource subclass by its simple
 * name and leaves out its data.
 */
public final class UnhandledResourceMessage extends ij.k_2<Object> implements hj.a_2<Object> {
    public final Resource<AccountBalancesResponse> resource;

    @Override
    public final Object invoke() {
        return g0.f_2.j("Unhandled appUpdateResource class: ", this.resource.getClass().getSimpleName());
    }

    public UnhandledResourceMessage(Resource<AccountBalancesResponse> resource) {
        super(0);
        this.resource = resource;
    }
}
