/*
 * Wraps TradeApi.addAchRecurrentTrade as a ParamUseCase. It takes the same PostACHTrade input as
 * the one-time ACH buy and differs only in the API method it calls. run forwards its continuation
 * as a Java suspend override.
 */
package usecase;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.domain.model.PostACHTrade;

/**
 * Sets up a recurring ACH buy.
 */
public final class RecurringAchBuyUseCase extends ParamUseCase<RetrievePostTradeDto, PostACHTrade> {
    public final TradeApi repository;

    @Inject
    public RecurringAchBuyUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(PostACHTrade params, Continuation<? super RetrievePostTradeDto> continuation) {
        // May return the suspension marker instead of the RetrievePostTradeDto.
        return repository.addAchRecurrentTrade(params, continuation);
    }
}
