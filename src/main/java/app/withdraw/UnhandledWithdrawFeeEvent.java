/*
 * A zero-argument Kotlin function object that holds a review crypto withdraw fragment and a
 * Resource holding a fee as a Double. Each call to invoke formats the fragment's simple class
 * name, " unhandled withdrawFeeResource ", the resource status and " event".
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment;

import app.state.ResourceStatusFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledWithdrawFeeEvent extends Lambda<Object> implements Function0<Object> {
    public final ReviewCryptoWithdrawFragment $fragment;
    public final Resource<Double> $resource;

    public UnhandledWithdrawFeeEvent(ReviewCryptoWithdrawFragment reviewCryptoWithdrawFragment, Resource<Double> resource) {
        super(0);
        this.$fragment = reviewCryptoWithdrawFragment;
        this.$resource = resource;
    }

    @Override
    public final Object invoke() {
        // ResourceStatusFormatter.formatStatus receives the prefix that is already built and adds
        // the resource and the " event" suffix.
        return ResourceStatusFormatter.formatStatus(this.$resource, new StringBuilder().append(this.$fragment.getClass().getSimpleName()).append(" unhandled withdrawFeeResource "), " event");
    }
}
