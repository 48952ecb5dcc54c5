/*
 * Hilt entry point in the fragment component; TradeFragmentBase casts its component to it to
 * inject TradeFragment's members.
 */
package app.trade2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.trade.presentation.trade.TradeFragment;

@EntryPoint

@InstallIn(FragmentComponent.class)

public interface TradeFragmentInjector {
    void injectFragment(TradeFragment tradeFragment);
}
