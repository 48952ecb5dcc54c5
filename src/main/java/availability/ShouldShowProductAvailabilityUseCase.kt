/*
 * A suspend use case taking no parameters (Unit) that returns the service's answer unchanged; the
 * decision is made in ProductAvailabilityService.
 */
package availability

import app.async.ParamUseCase
import javax.inject.Inject
import onboarding.api.ProductAvailabilityService

/** Whether onboarding shows the product-availability screen (flag on, not shown yet). */
class ShouldShowProductAvailabilityUseCase @Inject constructor(
    private val repository: ProductAvailabilityService
) : ParamUseCase<Boolean, Unit>() {
    override suspend fun run(params: Unit): Boolean = repository.shouldShowProductAvailability()
}
