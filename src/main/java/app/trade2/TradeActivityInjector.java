package app.trade2;

import com.elverex.rogue.trade.presentation.trade.TradeActivity;

public interface TradeActivityInjector {
    /**
     * Called at most once per activity, from TradeActivityComponentListener behind the injected
     * flag.
     */
    void injectActivity(TradeActivity tradeActivity);
}
