package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields16(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        // Only field 1 is kept; every other field number leaves linkSessionId untouched.
        if (_fieldNumber == 1) {
            linkSessionId.element = _fieldValue as String
        }
    }
}
