/*
 * Reusable no-argument function object that builds a log message naming the POST_PLAID_LINK_ERROR
 * action; callers can share the single instance.
 */
package app.deposit.ui;

import com.elverex.rogue.common.model.plaid.PlaidAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaidLinkErrorLogger extends Lambda<Object> implements Function0<Object> {
    public static final PlaidLinkErrorLogger instance = new PlaidLinkErrorLogger();

    @Override
    public final Object invoke() {
        // The text is rebuilt on each invoke from the enum constant's name.
        return Intrinsics.stringPlus("handlePlaidAction event name: ", PlaidAction.POST_PLAID_LINK_ERROR.name());
    }

    public PlaidLinkErrorLogger() {
        super(0);
    }
}
