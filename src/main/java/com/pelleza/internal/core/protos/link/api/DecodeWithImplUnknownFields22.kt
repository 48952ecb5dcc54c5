package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields22(
    @JvmField val shouldReinitialize: Ref.BooleanRef,
    @JvmField val institutionId: Ref.ObjectRef<String?>,
    @JvmField val connectionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    connectionId.element = _fieldValue as String
                    return
                }
                return
            }
            institutionId.element = _fieldValue as String
            return
        }
        // Field 1 goes into a primitive BooleanRef, so if it never arrives the holder keeps the
        // value it already had.
        shouldReinitialize.element = _fieldValue as Boolean
    }
}
