/*
 * Models a create-verification response: a required data object holding a non-null id string.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationResponse(
    val `data`: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String
    )
}
