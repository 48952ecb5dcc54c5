/*
 * Reads the nullable currentPaneId of a Back passed as Any; other receiver types fail the cast.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object BackCurrentPaneIdRef : t_2(
    LinkWorkflowEventRequest.Back::class.java,
    "currentPaneId",
    "getCurrentPaneId()Ljava/lang/String;",
    0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.Back).currentPaneId
}
