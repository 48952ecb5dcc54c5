/*
 * Creates a customer profile by passing the params' user data and token, in that order, to
 * CustomerService.createCustomer, whose result is returned directly.
 */
package onboarding.usecase

import app.async.ParamUseCase
import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileParams
import onboarding.api.CustomerService

class CreateCustomerProfileUseCase(
    private val repository: CustomerService
) : ParamUseCase<Unit, CreateCustomerProfileParams>() {

    override suspend fun run(params: CreateCustomerProfileParams) =
        repository.createCustomer(
            params.userData,
            params.token
        )
}
