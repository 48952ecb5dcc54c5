/*
 * Passes the Boolean param straight to ProductAvailabilityService.updateProductAvailability, with
 * no checks or mapping of its own.
 */
package onboarding.usecase

import app.async.ParamUseCase
import onboarding.api.ProductAvailabilityService

/**
 * Updates the product availability flag.
 */
class UpdateProductAvailabilityUseCase(
    private val repository: ProductAvailabilityService
) : ParamUseCase<Unit, Boolean>() {

    override suspend fun run(params: Boolean) =
        repository.updateProductAvailability(params)
}
