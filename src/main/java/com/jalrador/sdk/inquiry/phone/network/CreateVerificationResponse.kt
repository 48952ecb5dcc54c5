/*
 * Response body read from JSON; data.id is required and has no default.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationResponse(val data: Data) {

  @JsonClass(generateAdapter = true)
  class Data(
      val id: String
  )
}
