package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DocumentVerificationStatusResponse(
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    internal class Data(
        val attributes: Attributes,
    )

    @JsonClass(generateAdapter = true)
    internal class Attributes(
        val status: String,
    )

    /**
     * The outcomes carry no data, so each is one shared instance and can be matched with `is` or
     * `==`.
     */
    sealed class Outcome {
        object Submitted : Outcome()
        object Approved : Outcome()
        object Failed : Outcome()
    }
}
