/*
 * Fills three shared holders from decoded OAuthContinuation fields: field 1 is the continuation
 * URI, field 2 the session id and field 3 the LegacyContinuation fallback, each stored without
 * wrapping. Other numbers are ignored.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields2(
    @JvmField val oauthContinuationUri: Ref.ObjectRef<String?>,
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val fallback: Ref.ObjectRef<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    fallback.element = _fieldValue as LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation
                    return
                }
                return
            }
            linkSessionId.element = _fieldValue as String
            return
        }
        // A repeated field overwrites its holder, so the last decoded value is the one kept.
        oauthContinuationUri.element = _fieldValue as String
    }
}
