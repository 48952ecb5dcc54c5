/*
 * A zero-argument Kotlin function object that holds a review crypto withdraw fragment and a
 * Resource holding a list of interest accounts. Each call to invoke builds a text from the
 * fragment's simple class name, an unhandled Resource phrase and the resource status, ending with
 * " event". The text is built only when invoke runs, not when the object is created.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnhandledInterestAccountsEvent extends Lambda<Object> implements Function0<Object> {
    public final ReviewCryptoWithdrawFragment $fragment;
    public final Resource<List<InterestAccount>> $resource;

    public UnhandledInterestAccountsEvent(ReviewCryptoWithdrawFragment reviewCryptoWithdrawFragment, Resource<List<InterestAccount>> resource) {
        super(0);
        this.$fragment = reviewCryptoWithdrawFragment;
        this.$resource = resource;
    }

    @Override
    public final Object invoke() {
        // The prefix is assembled by StringBuilderFactory.concat from the class name, the fixed
        // pieces and a trailing space. ResourceStatusFormatter.formatStatus then adds the resource
        // and the suffix.
        StringBuilder builder = StringBuilderFactory.concat(this.$fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(this.$resource, builder, " event");
    }
}
