/*
 * Models a create-verification request body in which every level has a default, so
 * CreateVerificationRequest() holds data with an empty attributes object.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateVerificationRequest(
    val `data`: Data = Data()
) {
    @JsonClass(generateAdapter = true)
    internal class Data(
        val attributes: Attributes = Attributes()
    )

    @JsonClass(generateAdapter = true)
    internal class Attributes(
    )
}
