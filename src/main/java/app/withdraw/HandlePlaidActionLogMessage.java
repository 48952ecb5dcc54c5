/*
 * A stateless no-argument Kotlin lambda that returns a log line naming the POST_PLAID_LINK_ERROR
 * action. The string is built only when invoke runs, and INSTANCE is shared.
 */
package app.withdraw;

import com.elverex.rogue.common.model.plaid.PlaidAction;

public final class HandlePlaidActionLogMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final HandlePlaidActionLogMessage INSTANCE = new HandlePlaidActionLogMessage();

    public HandlePlaidActionLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.jvm.internal.Intrinsics.stringPlus("handlePlaidAction event name: ", PlaidAction.POST_PLAID_LINK_ERROR.name());
    }
}
