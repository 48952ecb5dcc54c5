/*
 * A Hilt entry point installed in the fragment component, whose one method fills a
 * SuccessTradeFragment's injected members from that component's bindings.
 */
package app.trade.review;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.trade.presentation.review.SuccessTradeFragment;

/**
 * The fragment component implements this; SuccessTradeFragmentBase.inject() casts to it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessTradeFragmentInjector {
    void injectSuccessTradeFragment(SuccessTradeFragment successTradeFragment);
}
