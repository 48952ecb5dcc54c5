/*
 * Behaves the same as ActionOverrideCompanionDescriptorRef; ActionOverrideDescriptor hands this
 * separate instance to the local_action_id field, so each field gets its own reference object.
 */
package com.pelleza.internal.core.protos.link.api

import ij.r_2

class ActionOverrideCompanionDescriptorRefB(
    companion: LinkWorkflowEventRequest.ActionOverride.Companion,
) : r_2(
    companion,
    LinkWorkflowEventRequest.ActionOverride.Companion::class.java,
    "descriptor",
    "getDescriptor()Lpbandk/MessageDescriptor;",
    0
    ) {
    override fun get(): Any? = (receiver as LinkWorkflowEventRequest.ActionOverride.Companion).descriptor
}
