/*
 * A use case with no parameter: run is given None and returns the customer the repository fetches.
 */
package app.customer

import app.async.ParamUseCase
import com.elverex.rogue.common.api.mystique.model.Customer
import javax.inject.Inject
import repository.CustomerRepository

/**
 * Loads the signed-in customer's profile.
 */
class CustomerProfileUseCase @Inject constructor(
    private val repository: CustomerRepository
) : ParamUseCase<Customer, ParamUseCase.None>() {
    /**
     * Failures from fetchCustomer pass through run unchanged.
     */
    override suspend fun run(params: None): Customer = repository.fetchCustomer()
}
