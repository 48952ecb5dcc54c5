/*
 * Wraps TradeApi.addAchTrade as a ParamUseCase. The PostACHTrade given to the use case goes
 * straight to the API, and its RetrievePostTradeDto comes back. run is the Java form of a Kotlin
 * suspend function, so it takes the continuation explicitly.
 */
package usecase;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.trade.data.remote.model.RetrievePostTradeDto;
import com.elverex.rogue.trade.domain.model.PostACHTrade;

/**
 * Places a one-time ACH buy (crypto paid from a linked bank account).
 */
public final class AchBuyUseCase extends ParamUseCase<RetrievePostTradeDto, PostACHTrade> {
    public final TradeApi repository;

    @Inject
    public AchBuyUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(PostACHTrade params, Continuation<? super RetrievePostTradeDto> continuation) {
        // Returns whatever the suspend call returns, either the result or the coroutine suspension
        // marker, for the caller's coroutine machinery to resolve.
        return repository.addAchTrade(params, continuation);
    }
}
