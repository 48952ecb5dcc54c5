/*
 * A one-shot request: the base class takes the LiveData from createCall and hands each reply to
 * the handlers below, which set result. DeferredCall delays reading repository, interestAccountId
 * and request until result is first observed, by which time they hold values.
 */
package app.withdraw.data

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.model.WithdrawReviewRequest

/**
 * Asks for a withdrawal from an interest account; the server answers by sending a verification
 * code to the customer's e-mail.
 */
class WithdrawReviewRepositoryCall(
    private val repository: WithdrawAddressRepository,
    private val interestAccountId: String,
    private val request: WithdrawReviewRequest
) : NetworkBoundResourceNoCaching<WithdrawResponse, WithdrawResponse>() {

    override fun createCall(): LiveData<ApiResponse<WithdrawResponse>> = DeferredCall {
        // A missing customerId is sent as an empty string; nothing here rejects it.
        repository.api.service.requestWithdrawal(repository.customerId ?: "", interestAccountId, request)
    }

    override fun handleApiEmptyResponse(response: ApiEmptyResponse<WithdrawResponse>) {
        // A reply with no body becomes an Error with a fixed message, since there is no
        // WithdrawResponse to pass on.
        result.value = Resource.Error("something went wrong requesting the withdrawal")
    }

    override fun handleApiSuccessResponse(response: ApiSuccessResponse<WithdrawResponse>) {
        result.value = Resource.Success(response.body)
    }
}
