/*
 * Holds a create-document response: a data object carrying one non-null id string.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateDocumentResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String
    )
}
