/*
 * Models the request body {"data":{"attributes":{"confirmationCode":...}}}, with one data class
 * per nesting level and every property required.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitConfirmationCodeRequest(
  val data: Data
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val attributes: Attributes
  )

  @JsonClass(generateAdapter = true)
  data class Attributes(
    val confirmationCode: String
  )
}
