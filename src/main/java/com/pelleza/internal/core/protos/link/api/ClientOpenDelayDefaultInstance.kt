/*
 * Every invoke() constructs a new ClientOpenDelay with no arguments, so callers never share one
 * default object.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.k_2

object ClientOpenDelayDefaultInstance : k_2<LinkWorkflowEventRequest.ClientOpenDelay>(0),
    a_2<LinkWorkflowEventRequest.ClientOpenDelay> {
    override fun invoke(): LinkWorkflowEventRequest.ClientOpenDelay = LinkWorkflowEventRequest.ClientOpenDelay()
}
