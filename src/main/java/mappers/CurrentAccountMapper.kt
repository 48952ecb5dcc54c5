/*
 * Narrows a list-of-accounts result to a single-account result for the crypto details screen. The
 * selected currency is read from the view model on every call, so a later selection change applies
 * to the next result.
 */
package mappers

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel

/**
 * Maps the customer's interest accounts to the account of the currency selected in [viewModel]:
 * a Success holds that account, or null when the customer has none yet; other states pass on.
 */
class CurrentAccountMapper(
    private val viewModel: CryptoDetailsViewModel
) : (Resource<List<InterestAccount>>) -> Resource<InterestAccount?> {

    /**
     * The first account with a matching currency wins. An Error with a null message becomes an
     * empty message, and Loading and New carry no data across.
     */
    override fun invoke(accounts: Resource<List<InterestAccount>>): Resource<InterestAccount?> = when (accounts) {
        is Resource.Success ->
            Resource.Success(accounts.data?.firstOrNull { it.currency == viewModel.selectedCurrency })
        is Resource.Auth -> Resource.Auth(accounts.message)
        is Resource.NetworkConnectionError -> Resource.NetworkConnectionError(accounts.message)
        is Resource.Error -> Resource.Error(accounts.message ?: "")
        is Resource.Loading -> Resource.Loading()
        is Resource.New -> Resource.New()
    }
}
