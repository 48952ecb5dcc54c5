/*
 * Wraps TradeApi.getTradingPrices as a ParamUseCase. The RetrieveTradePriceParam goes to the API
 * unchanged and its TradePrices come back. run is a Java-written suspend override, so the
 * continuation is forwarded explicitly.
 */
package usecases;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.domain.model.TradePrices;
import com.elverex.rogue.trade.domain.model.RetrieveTradePriceParam;

/**
 * Quotes a trade: prices, rates, estimated value and validation errors for the amount.
 */
public final class GetTradingPricesUseCase extends ParamUseCase<TradePrices, RetrieveTradePriceParam> {
    public final TradeApi repository;

    @Inject
    public GetTradingPricesUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(RetrieveTradePriceParam params, Continuation<? super TradePrices> continuation) {
        // Any validation of the amount is done by the API; this class adds none.
        return repository.getTradingPrices(params, continuation);
    }
}
