/*
 * This is the body for updating an inquiry, with its attributes nested under data. Both attributes
 * default to null, and type defaults to "inquiry".
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UpdateInquiryRequest(
    val data: Data
) {

    @JsonClass(generateAdapter = true)
    internal class Data(
        val attributes: Attributes,
        val type: String = "inquiry"
    )

    @JsonClass(generateAdapter = true)
    internal class Attributes(
        val selectedCountryCode: String? = null,
        val acceptedPolicies: Boolean? = null
    )
}
