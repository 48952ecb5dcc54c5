/*
 * Assembles the ActionOverride descriptor from the class reference, the companion and two field
 * entries, each tying a proto field to its property reference.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.b0_2
import ij.k_2
import yn.b_2
import yn.f_2

// Builds the message descriptor with its field list.
object ActionOverrideDescriptor : k_2<f_2<LinkWorkflowEventRequest.ActionOverride>>(0),
    a_2<f_2<LinkWorkflowEventRequest.ActionOverride>> {
    /**
     * Builds a new descriptor on each call; the list capacity of 2 matches the two fields added
     * below.
     */
    override fun invoke(): f_2<LinkWorkflowEventRequest.ActionOverride> =
        f_2(
            b0_2.a(LinkWorkflowEventRequest.ActionOverride::class.java),
            LinkWorkflowEventRequest.ActionOverride.Companion,
            ArrayList<b_2>(2).apply {
                // Field 1 has the snake_case name current_pane_id, is read via
                // ActionOverrideCurrentPaneIdRef and is named currentPaneId in JSON.
                add(
                    b_2(
                        ActionOverrideCompanionDescriptorRef(LinkWorkflowEventRequest.ActionOverride.Companion),
                        "current_pane_id",
                        1,
                        b_2.a_2.d_2.g_2(),
                        ActionOverrideCurrentPaneIdRef,
                        jsonName = "currentPaneId"
                    )
                )
                // Field 2 needs a number distinct from field 1 and uses the second companion
                // reference.
                add(
                    b_2(
                        ActionOverrideCompanionDescriptorRefB(LinkWorkflowEventRequest.ActionOverride.Companion),
                        "local_action_id",
                        2,
                        b_2.a_2.d_2.g_2(),
                        ActionOverrideLocalActionIdRef,
                        jsonName = "localActionId"
                    )
                )
            }
        )
}
