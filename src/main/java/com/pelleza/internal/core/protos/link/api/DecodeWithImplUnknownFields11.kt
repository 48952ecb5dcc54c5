package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields11(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val tokenDoesNotMatchClientError: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    /**
     * Both fields are plain strings; a repeated field number overwrites the earlier value rather
     * than appending.
     */
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber == 2) {
                tokenDoesNotMatchClientError.element = _fieldValue as String
                return
            }
            return
        }
        linkSessionId.element = _fieldValue as String
    }
}
