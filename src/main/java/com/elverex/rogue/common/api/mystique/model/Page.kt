/*
 * Carries paging metadata: the current page number, the page size, and the total entry and page
 * counts.
 */
package com.elverex.rogue.common.api.mystique.model

data class Page(
    val pageNumber: Int,
    val pageSize: Int,
    val totalEntries: Int,
    val totalPages: Int
)
