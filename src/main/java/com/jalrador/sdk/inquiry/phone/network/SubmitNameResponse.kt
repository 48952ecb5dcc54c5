/*
 * Models the response {"data":{"attributes":{"status":...}}}, with one data class per level and
 * all properties required.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitNameResponse(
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
