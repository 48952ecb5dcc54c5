package app.withdraw;

import com.elverex.rogue.common.model.plaid.PlaidAction;

/**
 * Stateless, so one shared INSTANCE serves every call; the message text is built only when
 * invoke() runs.
 */
public final class HandlePlaidActionLogMessage extends ij.k_2<Object> implements hj.a_2<Object> {
    public static final HandlePlaidActionLogMessage INSTANCE = new HandlePlaidActionLogMessage();

    public HandlePlaidActionLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return g0.f_2.j("handlePlaidAction event name: ", PlaidAction.POST_PLAID_LINK_ERROR.name());
    }
}
