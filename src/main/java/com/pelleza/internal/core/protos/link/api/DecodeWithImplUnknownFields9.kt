package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref
import obnerio.ListWithSize

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields9(
    @JvmField val clientContextViews: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val originViews: Ref.ObjectRef<ListWithSize.Builder<Any?>?>
) : (Int, Any) -> Unit {

    /**
     * Fields 1 and 3 are both repeated but keep separate builders, so their values never mix;
     * field 2 is a plain string.
     */
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    // Repeated field: append the decoded values to the list built so far
                    var buildableList = originViews.element
                    // A null holder means field 3 has not appeared yet; later occurrences extend
                    // this same builder.
                    if (buildableList == null) {
                        buildableList = ListWithSize.Builder<Any?>()
                    }
                    @Suppress("UNCHECKED_CAST")
                    buildableList.addAll(_fieldValue as Sequence<Any?>)
                    originViews.element = buildableList
                    return
                }
                return
            }
            linkSessionId.element = _fieldValue as String
            return
        }
        // Repeated field: append the decoded values to the list built so far
        var buildableList = clientContextViews.element
        // A null holder means field 1 has not appeared yet; later occurrences extend this same
        // builder.
        if (buildableList == null) {
            buildableList = ListWithSize.Builder<Any?>()
        }
        @Suppress("UNCHECKED_CAST")
        buildableList.addAll(_fieldValue as Sequence<Any?>)
        clientContextViews.element = buildableList
    }
}
