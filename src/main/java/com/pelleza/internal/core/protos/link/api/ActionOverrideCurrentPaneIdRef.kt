/*
 * Reads currentPaneId from an ActionOverride given as Any; any other receiver type fails the cast
 * with ClassCastException.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object ActionOverrideCurrentPaneIdRef : t_2(
    LinkWorkflowEventRequest.ActionOverride::class.java,
    "currentPaneId",
    "getCurrentPaneId()Ljava/lang/String;",
    0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.ActionOverride).currentPaneId
}
