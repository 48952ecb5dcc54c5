/*
 * Holds a request body with one data field, which defaults to a Data that has no properties.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitDocumentVerificationRequest(
    val data: Data = Data()
) {
    @JsonClass(generateAdapter = true)
    internal class Data
}
