/*
 * Models the status response as data, then attributes, then a required status string. The nested
 * Status type lists four named states as singleton objects.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DatabaseVerificationStatusResponse(
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes,
    )

    @JsonClass(generateAdapter = true)
    class Attributes(
        val status: String,
    )

    internal sealed class Status {
        object Initial : Status()
        object Failed : Status()
        object Completed : Status()
        object Unknown : Status()
    }
}
