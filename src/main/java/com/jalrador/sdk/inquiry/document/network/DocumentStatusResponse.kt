/*
 * Models the document-status response, with data then attributes holding a non-null status string,
 * alongside a sealed Status type with three singleton cases.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DocumentStatusResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes
    )
    @JsonClass(generateAdapter = true)
    class Attributes(
        val status: String
    )
    internal sealed class Status {
        object Submitted : Status()
        object Done : Status()
        object Errored : Status()
    }
}
