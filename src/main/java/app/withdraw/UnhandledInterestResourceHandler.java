/*
 * Defers building an unhandled-resource message for the crypto withdraw amount fragment, typed for
 * a resource holding a list of interest accounts. invoke reads the fragment's runtime simple class
 * name at call time and joins it with " unhandled ", "Resource" and a space through
 * StringBuilderFactory.concat. It then returns whatever ResourceStatusFormatter.formatStatus gives
 * for the stored resource, that builder and the " event" suffix. Nothing is displayed here.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

public final class UnhandledInterestResourceHandler extends Lambda<Object> implements Function0<Object> {
    public final CryptoWithdrawAmountFragment fragment;
    public final Resource<List<InterestAccount>> resource;

    public UnhandledInterestResourceHandler(CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment, Resource<List<InterestAccount>> resource) {
        super(0);
        this.fragment = cryptoWithdrawAmountFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment = this.fragment;
        Resource<List<InterestAccount>> resource = this.resource;
        StringBuilder builder = StringBuilderFactory.concat(cryptoWithdrawAmountFragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(resource, builder, " event");
    }
}
