package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields3(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val payloadReference: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    /**
     * Field 1 is the session id and field 2 the payload reference; both overwrite on repeat, and
     * other numbers are dropped.
     */
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber == 2) {
                payloadReference.element = _fieldValue as String
                return
            }
            return
        }
        linkSessionId.element = _fieldValue as String
    }
}
