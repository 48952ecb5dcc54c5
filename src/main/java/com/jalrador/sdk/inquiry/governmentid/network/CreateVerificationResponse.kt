/*
 * Models a JSON response whose data record has an id and attributes holding a country code; none
 * of these fields has a default.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationResponse(
  val data: Data
) {
  @JsonClass(generateAdapter = true)
  class Data(
    val id: String,
    val attributes: Attributes
  )

  @JsonClass(generateAdapter = true)
  class Attributes(
    val countryCode: String
  )
}
