/*
 * Builds a request body that, with all defaults, serializes as {"data":{"attributes":{}}}, since
 * Attributes has no properties.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateVerificationRequest(
  val data: Data = Data()
) {
  @JsonClass(generateAdapter = true)
  internal class Data(
    val attributes: Attributes = Attributes()
  )

  @JsonClass(generateAdapter = true)
  internal class Attributes
}
