/*
 * LiveData observer that forwards each Resource to MarketPricesViewModel, together with the stored
 * stateSource, choosing the initial or the refresh handler by kind.
 */
package app.state;

import androidx.lifecycle.Observer;

import c2.s_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.MarketPricesViewModel;

public final class MarketPricesObserver implements Observer {
    public final int kind;
    public final MarketPricesViewModel viewModel;
    public final s_2 stateSource;

    public MarketPricesObserver(MarketPricesViewModel viewModel, s_2 stateSource, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateSource = stateSource;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        s_2 source = this.stateSource;
        MarketPricesViewModel marketPricesViewModel = this.viewModel;
        // kind 0 goes to onMarketPrices; any other value goes to onMarketPricesRefresh.
        switch (kind) {
            case 0:
                MarketPricesViewModel.onMarketPrices(marketPricesViewModel, source, (Resource) obj);
                return;
            default:
                MarketPricesViewModel.onMarketPricesRefresh(marketPricesViewModel, source, (Resource) obj);
                return;
        }
    }
}
