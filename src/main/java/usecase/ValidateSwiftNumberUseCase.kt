/*
 * Sends a SWIFT code to the withdrawal service through WithdrawAddressRepository's api.service
 * chain and returns the service's response unchanged.
 */
package usecase

import app.async.ParamUseCase
import app.withdraw.data.WithdrawAddressRepository
import com.elverex.rogue.withdraw.model.SwiftNumberValidationRequest
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import javax.inject.Inject

/**
 * Checks the SWIFT (BIC) code of an international wire's bank: valid, and the bank's name.
 */
class ValidateSwiftNumberUseCase @Inject constructor(
    private val repository: WithdrawAddressRepository
) : ParamUseCase<SwiftNumberValidationResponse, ValidateSwiftNumberUseCase.Params>() {

    /**
     * Holds the code exactly as typed; no trimming or format check happens before the call.
     */
    data class Params(val swiftNumber: String)

    /**
     * A null customer id is replaced with an empty string rather than stopping the call, so the
     * request is still sent. Errors thrown by the suspend service call propagate to ParamUseCase.
     */
    override suspend fun run(params: Params): SwiftNumberValidationResponse =
        repository.api.service.validateSwiftNumber(
            repository.customerId ?: "",
            SwiftNumberValidationRequest(params.swiftNumber)
        )
}

/** The same use case under the name its view model uses. */
typealias SwiftNumberValidateUseCase = ValidateSwiftNumberUseCase
