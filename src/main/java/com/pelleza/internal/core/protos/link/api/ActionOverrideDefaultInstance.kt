/*
 * Each invoke() calls the no-argument ActionOverride constructor, giving callers a new default
 * instance every time.
 */
package com.pelleza.internal.core.protos.link.api

import hj.a_2
import ij.k_2

object ActionOverrideDefaultInstance : k_2<LinkWorkflowEventRequest.ActionOverride>(0),
    a_2<LinkWorkflowEventRequest.ActionOverride> {
    override fun invoke(): LinkWorkflowEventRequest.ActionOverride = LinkWorkflowEventRequest.ActionOverride()
}
