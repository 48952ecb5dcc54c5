/*
 * Builds, only when invoked, a log message saying a fragment got an interest-accounts resource it
 * did not handle. It starts a builder from the fragment's simple class name and fixed words, and
 * ResourceStatusFormatter finishes it with the resource and an " event" suffix.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnhandledInterestAccountsEvent2 extends Lambda<Object> implements Function0<Object> {
    /**
     * Only the runtime class name of the fragment is read, so a subclass shows its own name.
     */
    public final ReviewWireWithdrawFragment $fragment;
    public final Resource<List<InterestAccount>> $resource;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // StringBuilderFactory.concat receives the pieces in order and returns the builder that
        // the formatter appends to.
        StringBuilder builder = StringBuilderFactory.concat(this.$fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.$resource, builder, " event");
    }

    public UnhandledInterestAccountsEvent2(ReviewWireWithdrawFragment reviewWireWithdrawFragment, Resource<List<InterestAccount>> resource) {
        super(0);
        this.$fragment = reviewWireWithdrawFragment;
        this.$resource = resource;
    }
}
