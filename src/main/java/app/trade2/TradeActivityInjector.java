/*
 * Hilt entry point in the activity component, through which TradeActivityComponentListener injects
 * TradeActivity's members.
 */
package app.trade2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.trade.presentation.trade.TradeActivity;

@EntryPoint

@InstallIn(ActivityComponent.class)

public interface TradeActivityInjector {
    void injectActivity(TradeActivity tradeActivity);
}
