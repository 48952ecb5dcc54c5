/*
 * A use case whose parameter is the whole customer to save. The repository's result is returned
 * unchanged, and its exceptions propagate to ParamUseCase.
 */
package profile

import app.async.ParamUseCase
import com.elverex.rogue.common.api.mystique.model.Customer
import repository.CustomerRepository
import javax.inject.Inject

/** Saves the customer's profile fields (PATCH of the customer) and hands back the updated customer. */
class UpdateCustomerProfile @Inject constructor(
    private val repository: CustomerRepository
) : ParamUseCase<Customer, Customer>() {
    override suspend fun run(params: Customer): Customer = repository.updateCustomer(params)
}
