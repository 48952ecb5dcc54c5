package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields6(
    @JvmField val isFallbackEnabled: Ref.ObjectRef<WebviewFallbackMode?>,
    @JvmField val linkSessionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber == 2) {
                linkSessionId.element = _fieldValue as String
                return
            }
            return
        }
        // Field 1 holds a WebviewFallbackMode, not a Boolean, despite the holder's name; field 2
        // is the session id.
        isFallbackEnabled.element = _fieldValue as WebviewFallbackMode
    }
}
