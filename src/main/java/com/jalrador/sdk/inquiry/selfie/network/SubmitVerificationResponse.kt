/*
 * Response model requiring a data object whose id string must be present and non-null.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitVerificationResponse(val data: Data) {

  @JsonClass(generateAdapter = true)
  internal class Data(val id: String)
}
