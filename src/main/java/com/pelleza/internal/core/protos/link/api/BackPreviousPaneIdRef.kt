/*
 * Reads the nullable previousPaneId of a Back passed as Any, serving field 2 of BackDescriptor.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object BackPreviousPaneIdRef : t_2(
    LinkWorkflowEventRequest.Back::class.java,
    "previousPaneId",
    "getPreviousPaneId()Ljava/lang/String;",
    0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.Back).previousPaneId
}
