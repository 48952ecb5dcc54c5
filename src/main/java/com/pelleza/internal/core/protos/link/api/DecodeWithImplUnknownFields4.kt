/*
 * Collects decoded start-response fields into seven shared holders, one for each field number from
 * 1 to 7, through a when dispatch; numbers outside that range do nothing. Six of the fields
 * overwrite their holder on every call. Field 3 instead adds to a list builder that is kept in
 * actions between calls.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.PaneRendering
import kotlin.jvm.internal.Ref
import obnerio.ListWithSize

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields4(
    @JvmField val linkSessionId: Ref.ObjectRef<String?>,
    @JvmField val paneName: Ref.ObjectRef<PaneRendering?>,
    @JvmField val actions: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    @JvmField val paneId: Ref.ObjectRef<String?>,
    @JvmField val events: Ref.ObjectRef<LinkWorkflowStartResponse.Events?>,
    @JvmField val eventId: Ref.ObjectRef<String?>,
    @JvmField val webViewFallback: Ref.ObjectRef<LinkWorkflowStartResponse.WebviewFallback?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        when (_fieldNumber) {
            1 -> linkSessionId.element = _fieldValue as String
            2 -> paneName.element = _fieldValue as PaneRendering
            3 -> {
                // Repeated field: append the decoded values to the list built so far
                var buildableList = actions.element
                // The builder is created only on the first field 3, so actions stays null if that
                // field never arrives. A later field 3 finds the stored builder and adds to that
                // same instance.
                if (buildableList == null) {
                    buildableList = ListWithSize.Builder<Any?>()
                }
                @Suppress("UNCHECKED_CAST")
                buildableList.addAll(_fieldValue as Sequence<Any?>)
                actions.element = buildableList
            }
            4 -> paneId.element = _fieldValue as String
            5 -> events.element = _fieldValue as LinkWorkflowStartResponse.Events
            6 -> eventId.element = _fieldValue as String
            7 -> webViewFallback.element = _fieldValue as LinkWorkflowStartResponse.WebviewFallback
        }
    }
}
