/*
 * Wraps a dashboard; building it without one uses a Dashboard made with its own defaults.
 */
package com.elverex.rogue.common.api.mystique.model

data class RetrieveDashboardResponse(
    val dashboard: Dashboard = Dashboard()
)
