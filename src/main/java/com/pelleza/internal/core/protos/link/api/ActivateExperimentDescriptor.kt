/*
 * Assembles the ActivateExperiment descriptor from its class reference, its companion and a
 * one-element field list.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.b0_2
import ij.k_2
import yn.b_2
import yn.f_2

// Builds the message descriptor with its field list.
object ActivateExperimentDescriptor :
    k_2<f_2<LinkWorkflowEventRequest.ActivateExperiment>>(0),
    a_2<f_2<LinkWorkflowEventRequest.ActivateExperiment>> {
    /**
     * A new descriptor and list are made per call; capacity 1 matches the single add.
     */
    override fun invoke(): f_2<LinkWorkflowEventRequest.ActivateExperiment> =
        f_2(
            b0_2.a(LinkWorkflowEventRequest.ActivateExperiment::class.java),
            LinkWorkflowEventRequest.ActivateExperiment.Companion,
            ArrayList<b_2>(1).apply {
                // experiment_key is field 1, read through ActivateExperimentExperimentKeyRef and
                // written as experimentKey in JSON; a new field needs an unused number.
                add(
                    b_2(
                        ActivateExperimentCompanionDescriptorRef(
                            LinkWorkflowEventRequest.ActivateExperiment.Companion
                        ),
                        "experiment_key",
                        1,
                        b_2.a_2.d_2.g_2(),
                        ActivateExperimentExperimentKeyRef,
                        jsonName = "experimentKey"
                    )
                )
            }
        )
}
