/*
 * Deferred builder for the log message about a withdraw fee resource that the review wire screen
 * left unhandled. invoke starts with the fragment's runtime class name and hands the builder, the
 * resource and a closing word to ResourceStatusFormatter, then returns what that produces.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

import app.state.ResourceStatusFormatter;

public final class UnhandledWithdrawFeeResourceLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final ReviewWireWithdrawFragment fragment;
    public final Resource<Double> withdrawFeeResource;

    public UnhandledWithdrawFeeResourceLambda(ReviewWireWithdrawFragment reviewWireWithdrawFragment, Resource<Double> resource) {
        super(0);
        this.fragment = reviewWireWithdrawFragment;
        this.withdrawFeeResource = resource;
    }

    @Override
    public final Object invoke() {
        // The runtime class is used, so a subclass logs its own simple name.
        String simpleName = this.fragment.getClass().getSimpleName();
        StringBuilder builder = new StringBuilder().append((Object) simpleName).append(" unhandled withdrawFeeResource ");
        return ResourceStatusFormatter.formatStatus(this.withdrawFeeResource, builder, " event");
    }
}
