package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields21(
    @JvmField val configuration: Ref.ObjectRef<Any?>,
    @JvmField val linkSessionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            // Field 2 is skipped; only fields 1 and 3 are kept.
            if (_fieldNumber == 3) {
                linkSessionId.element = _fieldValue as String
                return
            }
            return
        }
        // The raw string is wrapped as a QueryString configuration.
        configuration.element = LinkWorkflowEnabledRequest.Configuration.QueryString(_fieldValue as String)
    }
}
