package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields12(
    @JvmField val subtype: Ref.ObjectRef<String?>,
    @JvmField val payload: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    /**
     * Field 1 fills subtype and field 2 fills payload; a later occurrence of either replaces the
     * earlier string.
     */
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber == 2) {
                payload.element = _fieldValue as String
                return
            }
            return
        }
        subtype.element = _fieldValue as String
    }
}
