/*
 * Wraps a decoded field in one of three LegacyAnalytics Data variants and puts it in the single
 * shared data holder. Field 1 wraps an experiment hit, field 2 wraps events and field 3 wraps open
 * details; any other number leaves the holder untouched.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.LinkAnalyticsEvents
import com.pelleza.internal.LinkAnalyticsLogExperimentHit
import com.pelleza.internal.LinkAnalyticsOpenDetails
import kotlin.jvm.internal.Ref

/** Stores a decoded field value in the holder for its field number; other numbers are ignored. */
class DecodeWithImplUnknownFields10(
    @JvmField val data: Ref.ObjectRef<Any?>
) : (Int, Any) -> Unit {

    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        if (_fieldNumber != 1) {
            if (_fieldNumber != 2) {
                if (_fieldNumber == 3) {
                    data.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LinkOpenDetails(_fieldValue as LinkAnalyticsOpenDetails)
                    return
                }
                // Numbers other than 1 to 3 fall through with no write, so a variant stored
                // earlier survives.
                return
            }
            data.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LinkEvents(_fieldValue as LinkAnalyticsEvents)
            return
        }
        data.element = LinkWorkflowEventRequest.LegacyAnalytics.Data.LogExperimentHit(_fieldValue as LinkAnalyticsLogExperimentHit)
    }
}
