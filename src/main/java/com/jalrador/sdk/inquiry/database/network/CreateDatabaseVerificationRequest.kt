/*
 * Both levels default, so callers can build it with no arguments; it then serializes as a data
 * object wrapping an empty attributes object.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateDatabaseVerificationRequest(
    val data: Data = Data(),
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes = Attributes(),
    )

    @JsonClass(generateAdapter = true)
    class Attributes
}
