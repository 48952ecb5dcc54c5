/*
 * Models the submit-verification response body, whose data object carries a required string id.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class SubmitVerificationResponse(
  public val data: Data
) {
  @JsonClass(generateAdapter = true)
  public class Data(
    public val id: String
  )
}
