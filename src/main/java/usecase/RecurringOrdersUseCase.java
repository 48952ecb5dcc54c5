/*
 * Wraps TradeApi.addRecurringTrade as a ParamUseCase. It takes the same Trade input as the
 * one-time exchange and differs only in the API method it calls. run is a Java suspend override
 * that passes its continuation on.
 */
package usecase;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.domain.model.Trade;

/**
 * Sets up a recurring exchange order.
 */
public final class RecurringOrdersUseCase extends ParamUseCase<RetrievePostTradeDto, Trade> {
    public final TradeApi repository;

    @Inject
    public RecurringOrdersUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(Trade params, Continuation<? super RetrievePostTradeDto> continuation) {
        // May return the suspension marker instead of the RetrievePostTradeDto.
        return repository.addRecurringTrade(params, continuation);
    }
}
