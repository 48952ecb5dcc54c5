package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref
import obnerio.ListWithSize

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields5(
    @JvmField val actions: Ref.ObjectRef<ListWithSize.Builder<Any?>?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber == 1) {
            // Repeated field: append the decoded values to the list built so far
            var buildableList = actions.element
            // A null holder means field 1 has not been seen yet; the builder is created then and
            // reused for every later occurrence.
            if (buildableList == null) {
                buildableList = ListWithSize.Builder<Any?>()
            }
            @Suppress("UNCHECKED_CAST")
            buildableList.addAll(_fieldValue as Sequence<Any?>)
            actions.element = buildableList
        }
    }
}
