/*
 * One page of recent activities together with its paging information.
 */
package com.elverex.rogue.transactions.data.remote.model

import com.elverex.rogue.common.api.mystique.model.Page

data class RecentActivitiesDto(
    val activities: List<ActivityDto>,
    val page: Page,
)
