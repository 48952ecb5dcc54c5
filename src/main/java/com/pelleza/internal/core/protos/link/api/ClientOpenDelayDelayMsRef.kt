/*
 * Reads delayMs, typed as a nullable String rather than a number, from a ClientOpenDelay passed as
 * Any.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object ClientOpenDelayDelayMsRef : t_2(
    LinkWorkflowEventRequest.ClientOpenDelay::class.java,
    "delayMs",
    "getDelayMs()Ljava/lang/String;",
    0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.ClientOpenDelay).delayMs
}
