/*
 * Request body that, built with defaults, serializes as {"data":{"attributes":{}}}, since
 * Attributes carries no fields.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitVerificationRequest(val data: Data = Data()) {

  @JsonClass(generateAdapter = true)
  internal class Data(val attributes: Attributes = Attributes())

  @JsonClass(generateAdapter = true)
  internal class Attributes()
}
