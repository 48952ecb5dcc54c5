/*
 * Holds a request body whose single data field defaults to a Data without properties.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitDocumentRequest(
    val data: Data = Data()
) {
    @JsonClass(generateAdapter = true)
    internal class Data
}
