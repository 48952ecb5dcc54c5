/*
 * Fetches the customer's account type and delivers CustomerRepository's Result to a callback,
 * which invoke and launch both accept.
 */
package wallet.usecase

import com.elverex.rogue.wallet.domain.model.ClientAccountType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CustomerRepository

/**
 * The customer's client account type (which of wallet, interest and BIA accounts it has). It
 * runs on its own scope: the lookup is done off the main thread and the result is handed back on
 * the main thread.
 */
class GetAccountTypeUseCase @Inject constructor(
    private val repository: CustomerRepository
) {
    /**
     * SupervisorJob keeps one failed lookup from cancelling later ones on the same scope. The
     * scope lives as long as this use case.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(onResult: (Result<ClientAccountType>) -> Unit = {}) {
        scope.launch {
            // Failures reach onResult as a Result value rather than as thrown exceptions. The
            // default callback ignores the result.
            onResult(withContext(Dispatchers.IO) { repository.getAccountType() })
        }
    }

    operator fun invoke(onResult: (Result<ClientAccountType>) -> Unit = {}) = launch(onResult)
}

/** The same use case under the name some view models use. */
typealias AccountTypeUseCase = GetAccountTypeUseCase
