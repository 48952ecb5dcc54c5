/*
 * Zero-argument lambda giving the log message for the POST_PLAID_RELINK_ERROR action; invoke
 * rebuilds the string on every call. INSTANCE is one shared object.
 */
package app.bankaccount.ui;

import com.elverex.rogue.common.model.plaid.PlaidAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LogPostPlaidRelinkError extends Lambda<Object> implements Function0<Object> {
    public static final LogPostPlaidRelinkError INSTANCE = new LogPostPlaidRelinkError();

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus("handlePlaidAction event name: ", PlaidAction.POST_PLAID_RELINK_ERROR.name());
    }

    public LogPostPlaidRelinkError() {
        // Arity 0 matches Function0.
        super(0);
    }
}
