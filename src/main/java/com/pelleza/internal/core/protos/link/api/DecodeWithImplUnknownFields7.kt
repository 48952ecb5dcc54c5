package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref
import obnerio.ListWithSize

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields7(
    @JvmField val status: Ref.ObjectRef<String?>,
    @JvmField val viewNames: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    @JvmField val eventName: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    /**
     * Fields 1 and 3 are strings that overwrite on repeat; field 2 accumulates instead.
     */
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    eventName.element = _fieldValue as String
                    return
                }
                return
            } else {
                // Repeated field: append the decoded values to the list built so far
                var buildableList = viewNames.element
                // Each occurrence of field 2 appends to the builder from earlier ones instead of
                // replacing it.
                if (buildableList == null) {
                    buildableList = ListWithSize.Builder<Any?>()
                }
                @Suppress("UNCHECKED_CAST")
                buildableList.addAll(_fieldValue as Sequence<Any?>)
                viewNames.element = buildableList
                return
            }
        }
        status.element = _fieldValue as String
    }
}
