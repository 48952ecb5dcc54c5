/*
 * Java form of a parameterless suspend use case: the None argument is ignored and the continuation
 * goes to the API. The API's return value, either the list or the suspension marker, is passed
 * straight back.
 */
package recurring;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import java.util.List;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

/**
 * The customer's recurring trades.
 */
public final class GetRecurringTradesUseCase extends ParamUseCase<List<RecurrentTrade>, ParamUseCase.None> {
    public final TradeApi repository;

    @Inject
    public GetRecurringTradesUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(ParamUseCase.None params, Continuation<? super List<RecurrentTrade>> continuation) {
        return repository.getRecurringTrades(continuation);
    }
}
