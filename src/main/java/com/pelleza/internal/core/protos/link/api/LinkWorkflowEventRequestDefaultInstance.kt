/*
 * invoke() builds a new LinkWorkflowEventRequest with the no-argument constructor on every call.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.k_2

object LinkWorkflowEventRequestDefaultInstance : k_2<LinkWorkflowEventRequest>(0),
    a_2<LinkWorkflowEventRequest> {
    override fun invoke(): LinkWorkflowEventRequest = LinkWorkflowEventRequest()
}
