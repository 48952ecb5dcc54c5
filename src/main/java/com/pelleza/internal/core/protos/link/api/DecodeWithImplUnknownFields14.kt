package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields14(
    @JvmField val userSessionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        // Only field 1 is kept; every other field number leaves userSessionId untouched.
        if (_fieldNumber == 1) {
            userSessionId.element = _fieldValue as String
        }
    }
}
