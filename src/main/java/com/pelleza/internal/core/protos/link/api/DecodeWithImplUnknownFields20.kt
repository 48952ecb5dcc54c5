package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields20(
    @JvmField val done: Ref.BooleanRef
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber == 1) {
            // The cast unboxes to a primitive; a non-Boolean value throws ClassCastException.
            done.element = _fieldValue as Boolean
        }
    }
}
