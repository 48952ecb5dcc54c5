/*
 * Observes the market prices and republishes them to marketPriceResource as a Resource of the
 * single bitcoin price. A Success is reduced to its first BTC entry. Every other state is rebuilt
 * with the same message, because a Resource of a list can't be reused as a Resource of one price.
 */
package app.autopay2;

import androidx.lifecycle.Observer;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.model.MarketPrice;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;
import java.util.List;

/**
 * Picks the bitcoin price out of the market prices for the dashboard's rewards section; a list
 * without one is an Error state.
 */
public final class MarketPriceObserver implements Observer<Resource<List<MarketPrice>>> {

    public final CreditCardDashboardViewModel viewModel;
    public final int kind;

    public MarketPriceObserver(CreditCardDashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<List<MarketPrice>> resource) {
        Resource<MarketPrice> state;
        if (resource instanceof Resource.Success) {
            MarketPrice btc = null;
            // Takes the first BTC entry: for [ETH, BTC, BTC] the second element wins, and an empty
            // list or one without BTC gives Error.
            for (MarketPrice price : resource.getData()) {
                if (price.getBaseCurrency() == CurrencyEnum.BTC) {
                    btc = price;
                    break;
                }
            }
            state = btc != null ? new Resource.Success<>(btc) : new Resource.Error<>("no bitcoin market price", null);
        } else if (resource instanceof Resource.Loading) {
            state = new Resource.Loading<>(null);
        } else if (resource instanceof Resource.Auth) {
            state = new Resource.Auth<>(resource.getMessage());
        } else if (resource instanceof Resource.NetworkConnectionError) {
            state = new Resource.NetworkConnectionError<>(resource.getMessage());
        } else {
            // String.valueOf turns a null message into the text "null".
            state = new Resource.Error<>(String.valueOf(resource.getMessage()), null);
        }
        // setValue must run on the main thread, which is where LiveData calls observers.
        this.viewModel.marketPriceResource.setValue(state);
    }
}
