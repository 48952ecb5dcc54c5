/*
 * Wraps the top-level LinkWorkflowEventRequest companion so get() returns its descriptor, cast
 * from the receiver held by the superclass.
 */
package com.pelleza.internal.core.protos.link.api

import ij.r_2

class LinkWorkflowEventRequestCompanionDescriptorRef(
    companion: LinkWorkflowEventRequest.Companion,
) : r_2(
    companion,
    LinkWorkflowEventRequest.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0
    ) {
    override fun get(): Any? = (receiver as LinkWorkflowEventRequest.Companion).descriptor
}
