/*
 * Reads experimentKey, possibly null, from an ActivateExperiment passed as Any; a receiver of any
 * other type throws ClassCastException.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object ActivateExperimentExperimentKeyRef :
    t_2(
        LinkWorkflowEventRequest.ActivateExperiment::class.java,
        "experimentKey",
        "getExperimentKey()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any): String? = (receiver as LinkWorkflowEventRequest.ActivateExperiment).experimentKey
}
