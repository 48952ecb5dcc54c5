/*
 * The second withdrawal step, built like the review request but sending the e-mail code through
 * submitWithdrawal. createCall wraps the request in DeferredCall so the constructor arguments are
 * read only when result is first observed; each reply then reaches one of the handlers below.
 */
package app.withdraw.data

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest

/**
 * Submits a withdrawal request with the code the customer received by e-mail (2fa_token); the
 * server creates the withdrawal request.
 */
class WithdrawSubmitFlow(
    private val repository: WithdrawAddressRepository,
    private val interestAccountId: String,
    private val request: WithdrawSubmitOTPRequest
) : NetworkBoundResourceNoCaching<WithdrawResponse, WithdrawResponse>() {

    override fun createCall(): LiveData<ApiResponse<WithdrawResponse>> = DeferredCall {
        // A missing customerId is sent as an empty string; nothing here rejects it.
        repository.api.service.submitWithdrawal(repository.customerId ?: "", interestAccountId, request)
    }

    override fun handleApiEmptyResponse(response: ApiEmptyResponse<WithdrawResponse>) {
        result.value = Resource.Error("something went wrong submitting the withdrawal")
    }

    override fun handleApiSuccessResponse(response: ApiSuccessResponse<WithdrawResponse>) {
        // response.body is passed on as it is, so Success carries exactly what the server
        // returned.
        result.value = Resource.Success(response.body)
    }
}
