/*
 * Models the submit-verification request body as a data object wrapping an empty attributes
 * object, all defaulted so it needs no arguments.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class SubmitVerificationRequest(
  public val data: Data = Data()
) {
  @JsonClass(generateAdapter = true)
  public class Data(
    public val attributes: Attributes = Attributes()
  )

  @JsonClass(generateAdapter = true)
  public class Attributes()
}
