/*
 * Reads legacyAnalytics from a LinkWorkflowEventRequest as a non-null List, unlike the nullable
 * String readers; the element type is left unchecked.
 */
package com.pelleza.internal.core.protos.link.api

import ij.t_2

object LinkWorkflowEventRequestLegacyAnalyticsRef :
    t_2(
        LinkWorkflowEventRequest::class.java,
        "legacyAnalytics",
        "getLegacyAnalytics()Ljava/util/List;",
        0
    ) {
    override fun get(receiver: Any): List<*> = (receiver as LinkWorkflowEventRequest).legacyAnalytics
}
