/*
 * Wraps a Back companion so get() returns its descriptor; BackDescriptor attaches this instance to
 * field 1, current_pane_id.
 */
package com.pelleza.internal.core.protos.link.api

import ij.r_2

class BackCompanionDescriptorRef(
    companion: LinkWorkflowEventRequest.Back.Companion,
) : r_2(
    companion,
    LinkWorkflowEventRequest.Back.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0
    ) {
    override fun get(): Any? = (receiver as LinkWorkflowEventRequest.Back.Companion).descriptor
}
