/*
 * Assembles the ClientOpenDelay descriptor from its class reference, companion and a single field
 * entry.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.b0_2
import ij.k_2
import yn.b_2
import yn.f_2

// Builds the message descriptor with its field list.
object ClientOpenDelayDescriptor : k_2<f_2<LinkWorkflowEventRequest.ClientOpenDelay>>(
    0
),
    a_2<f_2<LinkWorkflowEventRequest.ClientOpenDelay>> {
    /**
     * Each call makes a new descriptor; the list is sized 1 for the one add below.
     */
    override fun invoke(): f_2<LinkWorkflowEventRequest.ClientOpenDelay> =
        f_2(
            b0_2.a(LinkWorkflowEventRequest.ClientOpenDelay::class.java),
            LinkWorkflowEventRequest.ClientOpenDelay.Companion,
            ArrayList<b_2>(1).apply {
                // delay_ms is field 1, read by ClientOpenDelayDelayMsRef and spelled delayMs in
                // JSON.
                add(
                    b_2(
                        ClientOpenDelayCompanionDescriptorRef(LinkWorkflowEventRequest.ClientOpenDelay.Companion),
                        "delay_ms",
                        1,
                        b_2.a_2.d_2.g_2(),
                        ClientOpenDelayDelayMsRef,
                        jsonName = "delayMs"
                    )
                )
            }
        )
}
