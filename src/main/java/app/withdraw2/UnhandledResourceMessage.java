/*
 * Builds, on demand, a log message naming the class of a Resource that the balances observer did
 * not handle. The text is made only when invoke is called.
 */
package app.withdraw2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.AccountBalancesResponse;

public final class UnhandledResourceMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Resource<AccountBalancesResponse> resource;

    @Override
    public final Object invoke() {
        // getSimpleName gives the short class name, for example Loading for a Resource.Loading
        // instance.
        return kotlin.jvm.internal.Intrinsics.stringPlus("Unhandled appUpdateResource class: ", this.resource.getClass().getSimpleName());
    }

    public UnhandledResourceMessage(Resource<AccountBalancesResponse> resource) {
        super(0);
        this.resource = resource;
    }
}
