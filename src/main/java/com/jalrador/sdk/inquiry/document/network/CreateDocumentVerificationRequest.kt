/*
 * Shapes the create-verification request body as nested objects, data then attributes, holding a
 * non-null documentId string.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateDocumentVerificationRequest(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes
    )
    @JsonClass(generateAdapter = true)
    class Attributes(
        val documentId: String
    )
}
