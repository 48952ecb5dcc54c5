/*
 * A request body whose default serializes as a data object with no fields.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubmitDatabaseVerificationRequest(
    val data: Data = Data(),
) {
    @JsonClass(generateAdapter = true)
    class Data
}
