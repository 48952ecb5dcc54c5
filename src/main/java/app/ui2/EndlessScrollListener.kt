/*
 * Pages a RecyclerView as the user scrolls down. Each downward scroll finds the last visible
 * position and calls loadMore with the next page number when that position comes within
 * visibleThreshold items of the end. The loading flag starts true and is only ever set to true in
 * this class, so whoever loads the data must set it to false before the first or any further page
 * can be requested. A shrinking item count resets paging to startingPage.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import mu.KLogging

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {

    val layoutManager: RecyclerView.LayoutManager = layoutManager
    val startingPage = 1
    var visibleThreshold = 15
    var currentPage = startingPage
    var previousTotal = 0
    var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and horizontal-only scrolls never trigger paging.
        if (dy <= 0) return

        if (loading) {
            logger.info { "Currently loading, skipping onScrolled event." }
            return
        }

        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val positions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(positions)
                // Staggered grids report one last position per span, and the largest counts; with
                // no spans it falls back to 0.
                lastVisibleItemPosition = positions.maxOrNull() ?: 0
            }
            is LinearLayoutManager -> lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }

        // A smaller count than before means the list was reset, so paging starts again from page
        // 1. An empty list also sets loading, which blocks requests until the caller clears it.
        if (totalItemCount < previousTotal) {
            currentPage = startingPage
            previousTotal = totalItemCount

            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Example with visibleThreshold 15 and 40 items: last position 26 gives 41 > 40, so page 2
        // is requested with 40 as the count; last position 25 gives exactly 40, and nothing
        // happens.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            loading = true
            loadMore(currentPage, totalItemCount, recyclerView)
        }
    }

    abstract fun loadMore(page: Int, totalItemCount: Int, view: RecyclerView)

    /**
     * The KLogging companion supplies the logger used in onScrolled.
     */
    companion object : KLogging()
}
