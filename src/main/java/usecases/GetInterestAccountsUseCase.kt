/*
 * Loads interest accounts from TradeApi and converts each one with InterestAccountMapper, keeping
 * the order in which the API returns them.
 */
package usecases

import app.async.ParamUseCase
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.trade.data.remote.mapper.InterestAccountMapper
import javax.inject.Inject
import trade.api.TradeApi

/**
 * The customer's interest accounts (without their transactions).
 */
class GetInterestAccountsUseCase @Inject constructor(
    private val repository: TradeApi,
    private val mapper: InterestAccountMapper
) : ParamUseCase<List<InterestAccount>, ParamUseCase.None>() {
    /**
     * The mapper is called once per element; an empty API list gives an empty result.
     */
    override suspend fun run(params: None): List<InterestAccount> =
        repository.getInterestAccountsWithNoTransactions().map(mapper::map)
}
