/*
 * Maps decoded Event fields onto two shared holders. Fields 1, 2, 3 and 5 each wrap their value in
 * a distinct Event.Data variant and overwrite the same data holder. Field 4 stores the session id
 * string, and other numbers are ignored.
 */
package com.pelleza.internal.core.protos.link.api

import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields15(
    @JvmField val data: Ref.ObjectRef<Any?>,
    @JvmField val linkSessionId: Ref.ObjectRef<String?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber != 3) {
                    if (_fieldNumber != 4) {
                        if (_fieldNumber == 5) {
                            // When more than one data field arrives, data keeps whichever was
                            // decoded last: ActionOverride followed by ActivateExperiment leaves
                            // ActivateExperiment.
                            data.element = LinkWorkflowEventRequest.Event.Data.ActivateExperiment(_fieldValue as LinkWorkflowEventRequest.ActivateExperiment)
                            return
                        }
                        return
                    }
                    linkSessionId.element = _fieldValue as String
                    return
                }
                data.element = LinkWorkflowEventRequest.Event.Data.ClientOpenDelay(_fieldValue as LinkWorkflowEventRequest.ClientOpenDelay)
                return
            }
            data.element = LinkWorkflowEventRequest.Event.Data.Back(_fieldValue as LinkWorkflowEventRequest.Back)
            return
        }
        data.element = LinkWorkflowEventRequest.Event.Data.ActionOverride(_fieldValue as LinkWorkflowEventRequest.ActionOverride)
    }
}
