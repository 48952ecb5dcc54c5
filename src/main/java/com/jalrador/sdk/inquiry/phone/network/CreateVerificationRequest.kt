/*
 * Request body whose nested data.attributes.countryCode defaults to "US", so
 * CreateVerificationRequest() alone builds a complete body.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationRequest(val data: Data = Data()) {

  @JsonClass(generateAdapter = true)
  class Data(
      val attributes: Attributes = Attributes()
  )

  @JsonClass(generateAdapter = true)
  class Attributes(
      val countryCode: String = "US"
  )
}
