/*
 * Stores decoded poll-response fields into three shared holders. Fields 1 and 2 are kept as plain
 * strings, field 3 is wrapped as the OauthRedirectComplete response variant, and other numbers are
 * ignored.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields19(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val oauthContinuationUri: Ref.ObjectRef<String?>,
    @JvmField val response: Ref.ObjectRef<Any?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    // A new wrapper is built on each call, so a repeated field 3 replaces the
                    // earlier response.
                    response.element = LinkWorkflowPollResponse.Response.OauthRedirectComplete(_fieldValue as LinkWorkflowPollResponse.OAuthRedirectComplete)
                    return
                }
                return
            }
            oauthContinuationUri.element = _fieldValue as String
            return
        }
        linkSessionId.element = _fieldValue as String
    }
}
