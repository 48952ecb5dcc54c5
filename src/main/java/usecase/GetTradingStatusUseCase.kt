/*
 * Fetches the trading status from TradeApi and returns only its status part. It takes no input.
 */
package usecase

import app.async.ParamUseCase
import com.elverex.rogue.trade.domain.model.TradeStatus
import javax.inject.Inject
import trade.api.TradeApi

/**
 * The customer's trading status: whether trading and ACH buys are on, the pairs and limits.
 */
class GetTradingStatusUseCase @Inject constructor(
    private val repository: TradeApi
) : ParamUseCase<TradeStatus, ParamUseCase.None>() {
    /**
     * The wrapper that getTradingStatus returns is discarded; only its status field reaches
     * callers.
     */
    override suspend fun run(params: None): TradeStatus =
        repository.getTradingStatus().status
}
