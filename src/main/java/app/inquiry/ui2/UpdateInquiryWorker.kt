/*
 * Runs one update-inquiry call as a workflow Worker. run sends the request with the session token
 * and emits one result: Success with the response body mapped to an inquiry state, or Failure if
 * the response is unsuccessful.
 */
package app.inquiry.ui2

import com.jalrador.sdk.inquiry.internal.network.UpdateInquiryRequest
import inquiry.network.InquiryApi
import com.squareup.workflow1.Worker as s_2
import kotlinx.coroutines.flow.Flow as e_2
import kotlinx.coroutines.flow.flow as y_2

internal class UpdateInquiryWorker(
  private val inquiryId: String?,
  private val sessionToken: String?,
  private val request: UpdateInquiryRequest?,
  private val service: InquiryApi
) : s_2<UpdateInquiryWorker.UpdateInquiryResult> {

  /**
   * Two workers with the same inquiry id and session token count as the same work, whatever their
   * requests are.
   */
  override fun doesSameWorkAs(otherWorker: s_2<*>): Boolean =
    otherWorker is UpdateInquiryWorker &&
      inquiryId == otherWorker.inquiryId &&
      sessionToken == otherWorker.sessionToken

  override fun run(): e_2<UpdateInquiryResult> = y_2<UpdateInquiryResult> {
    // sessionToken, inquiryId and request must all be non-null when the flow is collected, and a
    // null one throws through !!.
    val updateInquiryResponse = service.updateInquiry(sessionToken!!, inquiryId!!, request!!)

    if (updateInquiryResponse.isSuccessful) {
      val nextState = updateInquiryResponse.body()!!.toInquiryState(inquiryId)

      emit(UpdateInquiryResult.Success(nextState))
    } else {
      emit(UpdateInquiryResult.Failure)
    }
  }

  internal sealed class UpdateInquiryResult {
    data class Success(val nextState: InquiryState?) : UpdateInquiryResult()
    object Failure : UpdateInquiryResult()
  }

  internal class UpdateInquiryWorkerFactory(private val service: InquiryApi)
}
