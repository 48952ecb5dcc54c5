/*
 * Wraps TradeApi.addTrade as a ParamUseCase. The Trade parameter goes to the API unchanged and its
 * RetrievePostTradeDto is returned. run is the Java form of a Kotlin suspend override, so it
 * passes the continuation through.
 */
package usecase;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.domain.model.Trade;

/**
 * Places a one-time exchange (buy, sell or convert between the customer's currencies).
 */
public final class ExchangesUseCase extends ParamUseCase<RetrievePostTradeDto, Trade> {
    public final TradeApi repository;

    @Inject
    public ExchangesUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(Trade params, Continuation<? super RetrievePostTradeDto> continuation) {
        // The return value may be the suspension marker rather than the result.
        return repository.addTrade(params, continuation);
    }
}
