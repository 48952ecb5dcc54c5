/*
 * Each invoke() runs the no-argument ActivateExperiment constructor, so every call yields a new
 * instance with default field values.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.k_2

object ActivateExperimentDefaultInstance : k_2<LinkWorkflowEventRequest.ActivateExperiment>(
    0
),
    a_2<LinkWorkflowEventRequest.ActivateExperiment> {
    override fun invoke(): LinkWorkflowEventRequest.ActivateExperiment = LinkWorkflowEventRequest.ActivateExperiment()
}
