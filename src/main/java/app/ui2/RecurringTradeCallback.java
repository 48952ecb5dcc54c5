/*
 * Hilt entry point in the fragment component, declaring one method that receives a
 * RecurringTradeDetailsFragment.
 */
package app.ui2;

import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RecurringTradeCallback {
    void onRecurringTradeDetails(RecurringTradeDetailsFragment recurringTradeDetailsFragment);
}
