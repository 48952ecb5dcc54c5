/*
 * Request body nesting a required phoneNumber string under data.attributes; no field has a
 * default.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GenerateConfirmationCodeRequest(val data: Data) {

  @JsonClass(generateAdapter = true)
  class Data(val attributes: Attributes)

  @JsonClass(generateAdapter = true)
  class Attributes(val phoneNumber: String)
}
