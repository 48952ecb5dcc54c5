package com.elverex.rogue.transactions.domain.model

import com.elverex.rogue.common.api.mystique.model.Page

/**
 * One page of the recent activities and the paging figures that came with it.
 */
data class RecentActivities(
    val activities: List<ActivityInfo>,
    val pagination: Page
)
