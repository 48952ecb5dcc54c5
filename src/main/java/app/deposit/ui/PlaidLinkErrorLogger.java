package app.deposit.ui;

import com.elverex.rogue.common.model.plaid.PlaidAction;
import g0.f_2;
import hj.a_2;
import ij.k_2;

public final class PlaidLinkErrorLogger extends k_2<Object> implements a_2<Object> {
    /**
     * Stateless, so one shared instance serves all calls. The text names POST_PLAID_LINK_ERROR by
     * its enum name.
     */
    public static final PlaidLinkErrorLogger instance = new PlaidLinkErrorLogger();

    @Override
    public final Object invoke() {
        return f_2.j("handlePlaidAction event name: ", PlaidAction.POST_PLAID_LINK_ERROR.name());
    }

    public PlaidLinkErrorLogger() {
        super(0);
    }
}
