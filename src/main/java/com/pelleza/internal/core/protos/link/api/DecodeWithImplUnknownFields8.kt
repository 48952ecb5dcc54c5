/*
 * Routes decoded fields into five shared holders. Fields 1, 2, 4 and 5 overwrite the status, the
 * pane rendering, the description and the event id. Field 3 is added to a list builder kept in the
 * actions holder between calls, and numbers other than 1 to 5 are ignored.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.PaneRendering
import kotlin.jvm.internal.Ref
import obnerio.ListWithSize

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields8(
    @JvmField val status: Ref.ObjectRef<String?>,
    @JvmField val paneName: Ref.ObjectRef<PaneRendering?>,
    @JvmField val actions: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    @JvmField val description: Ref.ObjectRef<String?>,
    @JvmField val eventId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber != 3) {
                    if (_fieldNumber != 4) {
                        if (_fieldNumber == 5) {
                            eventId.element = _fieldValue as String
                            return
                        }
                        return
                    }
                    description.element = _fieldValue as String
                    return
                }
                // Repeated field: append the decoded values to the list built so far
                var buildableList = actions.element
                // Only the first field 3 creates the builder; later ones reuse the instance
                // already held in actions.
                if (buildableList == null) {
                    buildableList = ListWithSize.Builder<Any?>()
                }
                @Suppress("UNCHECKED_CAST")
                buildableList.addAll(_fieldValue as Sequence<Any?>)
                // Storing the builder back matters on the first call, when the new builder exists
                // only in the local variable.
                actions.element = buildableList
                return
            }
            paneName.element = _fieldValue as PaneRendering
            return
        }
        status.element = _fieldValue as String
    }
}
