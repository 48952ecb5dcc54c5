/*
 * Runs the trade activity's one-time Hilt injection when the activity reports that its context is
 * available.
 */
package app.trade2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elverex.rogue.trade.presentation.trade.TradeActivity;

public class TradeActivityComponentListener implements OnContextAvailableListener {
    public final TradeActivityBase activity;

    public TradeActivityComponentListener(TradeActivityBase tradeActivityBase) {
        this.activity = tradeActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        TradeActivityBase tradeActivityBase = this.activity;
        if (!tradeActivityBase.injected) {
            // The flag is set before injecting so a second callback skips injection; the cast
            // requires the activity to be a TradeActivity.
            tradeActivityBase.injected = true;
            ((TradeActivityInjector) tradeActivityBase.generatedComponent()).injectActivity((TradeActivity) tradeActivityBase);
        }
    }
}
