/*
 * Models the inquiry reply parsed by Moshi, where nextStep is decoded by
 * NextStepJsonAdapterFactory. Meta, its session token and most attributes may be absent.
 */
package com.jalrador.sdk.inquiry.internal.network

/** An inquiry as the identity API returns it: its status and the step the user is to take next. */
class CheckInquiryResponse(val data: Data, val meta: Meta?) {
    class Data(val id: String, val type: String, val attributes: Attributes)

    class Attributes(
        val status: String,
        val referenceId: String?,
        val selectedCountryCode: String?,
        val acceptedPolicies: Boolean?,
        val nextStep: NextStep,
    )

    class Meta(val sessionToken: String?)
}
