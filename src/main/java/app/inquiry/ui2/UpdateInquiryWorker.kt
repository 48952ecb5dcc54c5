package app.inquiry.ui2

import com.jalrador.sdk.inquiry.internal.network.UpdateInquiryRequest
import inquiry.network.InquiryApi
import xf.s_2
import zl.e_2
import zl.y_2

internal class UpdateInquiryWorker(
  private val inquiryId: String?,
  private val sessionToken: String?,
  private val request: UpdateInquiryRequest?,
  private val service: InquiryApi
) : s_2<UpdateInquiryWorker.UpdateInquiryResult> {

  /**
   * Only inquiryId and sessionToken decide equivalence; workers with different requests but the
   * same id and token count as equal.
   */
  override fun a(otherWorker: s_2<*>): Boolean =
    otherWorker is UpdateInquiryWorker &&
      inquiryId == otherWorker.inquiryId &&
      sessionToken == otherWorker.sessionToken

  override fun run(): e_2<UpdateInquiryResult> = y_2<UpdateInquiryResult> {
    val updateInquiryResponse = service.updateInquiry(inquiryId, sessionToken, request)

    if (updateInquiryResponse.a()) {
      // The !! throws if b is null after a() returned true.
      val nextState = updateInquiryResponse.b!!.b(inquiryId)

      h(UpdateInquiryResult.Success(nextState))
    } else {
      h(UpdateInquiryResult.Failure)
    }
  }

  internal sealed class UpdateInquiryResult {
    data class Success(val nextState: InquiryState?) : UpdateInquiryResult()
    object Failure : UpdateInquiryResult()
  }

  internal class UpdateInquiryWorkerFactory(private val service: InquiryApi)
}
