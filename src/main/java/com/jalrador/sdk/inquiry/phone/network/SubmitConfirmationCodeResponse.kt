/*
 * Models the response {"data":{"attributes":{"status":...}}}, with one data class per nesting
 * level and a required status string.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitConfirmationCodeResponse(
  val data: Data
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val attributes: Attributes
  )

  @JsonClass(generateAdapter = true)
  data class Attributes(
    val status: String
  )
}
