package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref
import obnerio.a_2

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields5(
    @JvmField val actions: Ref.ObjectRef<a_2.a_3<Any?>?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber == 1) {
            // Repeated field: append the decoded values to the list built so far
            var buildableList = actions.element
            // A null holder means field 1 has not been seen yet; the builder is created then and
            // reused for every later occurrence.
            if (buildableList == null) {
                buildableList = a_2.a_3<Any?>()
            }
            @Suppress("UNCHECKED_CAST")
            buildableList.addAll(_fieldValue as Sequence<Any?>)
            actions.element = buildableList
        }
    }
}
