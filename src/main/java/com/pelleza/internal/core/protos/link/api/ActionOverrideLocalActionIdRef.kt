/*
 * Reads localActionId from an ActionOverride passed as Any, for field 2 of
 * ActionOverrideDescriptor; other receivers fail the cast.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object ActionOverrideLocalActionIdRef : t_2(
    LinkWorkflowEventRequest.ActionOverride::class.java,
    "localActionId",
    "getLocalActionId()Ljava/lang/String;",
    0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.ActionOverride).localActionId
}
