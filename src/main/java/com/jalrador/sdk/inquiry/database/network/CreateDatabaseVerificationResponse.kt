/*
 * Holds the create response, whose data object must carry a non-null string id.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateDatabaseVerificationResponse(
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String,
    )
}
