/*
 * Assembles the Back descriptor from its class reference, companion and two field entries, each
 * pairing a proto name and number with a property reference.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.b0_2
import ij.k_2
import yn.b_2
import yn.f_2

// Builds the message descriptor with its field list.
object BackDescriptor : k_2<f_2<LinkWorkflowEventRequest.Back>>(0),
    a_2<f_2<LinkWorkflowEventRequest.Back>> {
    /**
     * Runs once per invoke(), creating a new descriptor; list capacity 2 matches the two adds.
     */
    override fun invoke(): f_2<LinkWorkflowEventRequest.Back> =
        f_2(
            b0_2.a(LinkWorkflowEventRequest.Back::class.java),
            LinkWorkflowEventRequest.Back.Companion,
            ArrayList<b_2>(2).apply {
                // Field 1 maps current_pane_id to BackCurrentPaneIdRef, with JSON name
                // currentPaneId.
                add(
                    b_2(
                        BackCompanionDescriptorRef(LinkWorkflowEventRequest.Back.Companion),
                        "current_pane_id",
                        1,
                        b_2.a_2.d_2.g_2(),
                        BackCurrentPaneIdRef,
                        jsonName = "currentPaneId"
                    )
                )
                // Field 2, previous_pane_id, keeps a distinct number and its own companion
                // reference.
                add(
                    b_2(
                        BackCompanionDescriptorRefB(LinkWorkflowEventRequest.Back.Companion),
                        "previous_pane_id",
                        2,
                        b_2.a_2.d_2.g_2(),
                        BackPreviousPaneIdRef,
                        jsonName = "previousPaneId"
                    )
                )
            }
        )
}
