/*
 * Reads the nullable workflowSessionId of a LinkWorkflowEventRequest passed as Any; receivers of
 * another type throw ClassCastException.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object LinkWorkflowEventRequestWorkflowSessionIdRef :
    t_2(
        LinkWorkflowEventRequest::class.java,
        "workflowSessionId",
        "getWorkflowSessionId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest).workflowSessionId
}
