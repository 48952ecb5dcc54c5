/*
 * Same as BackCompanionDescriptorRef, but BackDescriptor gives this instance to field 2,
 * previous_pane_id, so the two fields hold separate objects.
 */
package com.pelleza.internal.core.protos.link.api

import ij.r_2

class BackCompanionDescriptorRefB(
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
