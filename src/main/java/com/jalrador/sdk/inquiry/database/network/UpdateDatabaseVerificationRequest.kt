/*
 * Request body wrapping a string-to-string attributes map, serialized through Moshi-generated
 * adapters.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateDatabaseVerificationRequest(val data: Data) {

  @JsonClass(generateAdapter = true)
  class Data(val attributes: Map<String, String>)
}
