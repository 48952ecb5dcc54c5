package app.trade2;

import com.elverex.rogue.trade.presentation.trade.TradeFragment;

public interface TradeFragmentInjector {
    /**
     * Called once per fragment instance from TradeFragmentBase.inject, behind its injected flag.
     */
    void injectFragment(TradeFragment tradeFragment);
}
