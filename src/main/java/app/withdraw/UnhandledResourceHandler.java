/*
 * Captures a fragment and a unit-valued resource at construction and defers all work to invoke.
 * invoke may be called any number of times and rebuilds the text on each call.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.Unit;

/**
 * Builds the same kind of message as UnhandledInterestResourceHandler, but for a Resource<Unit>.
 * The text is returned, not shown or logged here.
 */
public final class UnhandledResourceHandler extends Lambda<Object> implements Function0<Object> {
    public final CryptoWithdrawAmountFragment fragment;
    public final Resource<Unit> resource;

    public UnhandledResourceHandler(CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment, Resource<Unit> resource) {
        super(0);
        this.fragment = cryptoWithdrawAmountFragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        // Because getClass is used, a subclass of CryptoWithdrawAmountFragment puts its own simple
        // name at the start of the message.
        CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment = this.fragment;
        Resource<Unit> resource = this.resource;
        StringBuilder builder = StringBuilderFactory.concat(cryptoWithdrawAmountFragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
        // The resource, the prefix builder and the " event" suffix go to
        // ResourceStatusFormatter.formatStatus, whose result is returned as the callback value.
        return ResourceStatusFormatter.formatStatus(resource, builder, " event");
    }
}
