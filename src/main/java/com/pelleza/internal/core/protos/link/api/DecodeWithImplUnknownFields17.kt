package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields17(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val oauthRedirectComplete: Ref.ObjectRef<Any?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber == 2) {
                // Field 2 is stored wrapped in Poll.OauthRedirectComplete, so readers of the
                // holder get the wrapper, not the raw message.
                oauthRedirectComplete.element = LinkWorkflowPollRequest.Poll.OauthRedirectComplete(_fieldValue as LinkWorkflowPollRequest.OAuthRedirectComplete)
                return
            }
            return
        }
        linkSessionId.element = _fieldValue as String
    }
}
