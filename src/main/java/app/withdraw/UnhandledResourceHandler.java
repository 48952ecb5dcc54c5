package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

import hj.a_2;
import ij.k_2;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import vi.p_2;

/**
 * Builds the same kind of message as UnhandledInterestResourceHandler, but for a Resource<p_2>.
 * The text is returned, not shown or logged here.
 */
public final class UnhandledResourceHandler extends k_2<Object> implements a_2<Object> {
    public final CryptoWithdrawAmountFragment fragment;
    public final Resource<p_2> resource;

    public UnhandledResourceHandler(CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment, Resource<p_2> resource) {
        super(0);
        this.fragment = cryptoWithdrawAmountFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment = this.fragment;
        Resource<p_2> resource = this.resource;
        // The runtime class name is used, so subclasses report their own name.
        StringBuilder builder = StringBuilderFactory.create(cryptoWithdrawAmountFragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        return ResourceStatusFormatter.formatStatus(resource, builder, " event");
    }
}
