package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields13(
    @JvmField val language: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        // Only field 1 is read; a repeat replaces the earlier language.
        if (_fieldNumber == 1) {
            language.element = _fieldValue as String
        }
    }
}
