/*
 * Models the request bodies and one reply of the inquiry calls, each wrapping its attributes in a
 * data object.
 */
package com.jalrador.sdk.inquiry.internal.network

/** Body of POST inquiries: the template to run and the caller's reference (its customer id). */
class CreateInquiryRequest(val data: Data) {
    class Data(val attributes: Attributes)
    class Attributes(val templateId: String?, val referenceId: String?)
}

/** Body of POST inquiry-sessions: opens a new session on an existing inquiry. */
class CreateInquirySessionRequest(val data: Data) {
    class Data(val attributes: Attributes)
    class Attributes(val inquiryId: String)
}

/**
 * The reply to a new session. Unlike CheckInquiryResponse, its meta and session token are not
 * nullable.
 */
class CreateInquirySessionResponse(val data: Data, val meta: Meta) {
    class Data(val id: String, val type: String, val attributes: Attributes)
    class Attributes(val inquiryId: String)
    class Meta(val sessionToken: String)
}

/** Body of POST inquiries/{id}/send-support-ticket. */
class ContactSupportRequest(val data: Data) {
    class Data(val attributes: Attributes)
    class Attributes(val name: String, val email: String, val comment: String)
}
