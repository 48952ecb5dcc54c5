/*
 * Java form of a suspend use case: run takes the id string and the coroutine continuation. It
 * returns the API call's result as is, which is either the response or the suspension marker.
 */
package recurring;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto;

/**
 * Cancels a recurring trade by its id.
 */
public final class DeleteRecurringTradeUseCase extends ParamUseCase<RetrieveRecurrentTradeDto, String> {
    public final TradeApi repository;

    @Inject
    public DeleteRecurringTradeUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(String params, Continuation<? super RetrieveRecurrentTradeDto> continuation) {
        return repository.deleteRecurringTrade(params, continuation);
    }
}
