/*
 * invoke() returns a new Back from the no-argument constructor on every call.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.k_2

object BackDefaultInstance : k_2<LinkWorkflowEventRequest.Back>(0),
    a_2<LinkWorkflowEventRequest.Back> {
    override fun invoke(): LinkWorkflowEventRequest.Back = LinkWorkflowEventRequest.Back()
}
