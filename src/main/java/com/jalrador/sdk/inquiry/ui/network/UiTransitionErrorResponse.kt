/*
 * Holds the errors of a response, each a title plus string-to-string details, and offers a shared
 * instance with no errors.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UiTransitionErrorResponse(
  val errors: List<Error>
) {

  @JsonClass(generateAdapter = true)
  class Error(
    val title: String,
    val details: Map<String, String>
  )

  companion object {
    val EMPTY: UiTransitionErrorResponse = UiTransitionErrorResponse(emptyList<Error>())
  }
}
