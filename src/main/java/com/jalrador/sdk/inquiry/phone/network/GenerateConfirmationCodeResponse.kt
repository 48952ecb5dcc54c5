/*
 * Response body nesting a required status string under data.attributes; no field has a default
 * value.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GenerateConfirmationCodeResponse(val data: Data) {

  @JsonClass(generateAdapter = true)
  class Data(val attributes: Attributes)

  @JsonClass(generateAdapter = true)
  class Attributes(val status: String)
}
