/*
 * A second, separate class with the same behaviour as
 * LinkWorkflowEventRequestCompanionDescriptorRef, returning the top-level request companion's
 * descriptor from get().
 */
package com.pelleza.internal.core.protos.link.api

import ij.r_2

class LinkWorkflowEventRequestCompanionDescriptorRefB(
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
