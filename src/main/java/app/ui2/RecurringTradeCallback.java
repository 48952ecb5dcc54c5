package app.ui2;

import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;

/**
 * Callback that receives a RecurringTradeDetailsFragment once it is ready.
 */
public interface RecurringTradeCallback {
    void onRecurringTradeDetails(RecurringTradeDetailsFragment recurringTradeDetailsFragment);
}
