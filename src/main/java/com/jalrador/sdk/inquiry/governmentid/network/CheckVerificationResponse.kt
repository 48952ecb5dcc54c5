/*
 * Holds a JSON response with one main data record and a list of included records; each record has
 * an id, a type and attributes with a status and an optional reasons list defaulting to empty.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CheckVerificationResponse(
  val data: Data,
  val included: List<Data>
) {
  @JsonClass(generateAdapter = true)
  internal class Data(
    val id: String,
    val type: String,
    val attributes: Attributes
  )

  @JsonClass(generateAdapter = true)
  internal class Attributes(
    val status: String,
    val entityConfidenceReasons: List<String> = emptyList(),
  )
}
