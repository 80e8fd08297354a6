package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.tracker.util.clickPagination
import com.dorrivan.kream.tracker.util.swipePage
import com.dorrivan.kream.util.ViewEvent

/**
 * Handles a page change of a recommendation container and logs it by how the page was changed.
 */
internal class RecommendationPageChangeHandler(
    private val onItemTap: (HomeRecommendationContainer, Int) -> Unit,
    private val analytics: EventTracker,
    private val pageName: String,
) : Function5<HomeRecommendationContainer, Int, Int, Int, ViewEvent, Unit> {
    override fun invoke(p1: HomeRecommendationContainer, p2: Int, p3: Int, p4: Int, p5: ViewEvent) =
        onPagingStateChanged(p1, p2, p3, p4, p5)

    fun onPagingStateChanged(
        container: HomeRecommendationContainer,
        collectionIndex: Int,
        previousPageIndex: Int,
        pageIndex: Int,
        event: ViewEvent
    ) {
        // This runs for every event, including events that log nothing.
        onItemTap(container, collectionIndex)
        // For button clicks, going from page 3 to page 0 logs "next", and from 0 to 3 logs "prev".
        // Going from 0 to 1 logs "next", and from 1 to 0 logs "prev".
        when (event) {
            // Landing on the first page from any page but the second means the pager wrapped forward,
            // and leaving the first page for a later one other than the second means it wrapped back.
            ViewEvent.BUTTON_CLICK -> analytics.clickPagination(
                pageName = pageName,
                contentName = container.titleValue,
                componentPosition = pageIndex + 1,
                clickType = if ((pageIndex == 0 && previousPageIndex != 1) || ((previousPageIndex != 0 || pageIndex == 1) && pageIndex > previousPageIndex)) "next" else "prev",
            )
            // Swipes compare indexes only, so a swipe from page 3 to page 0 logs "prev". pageIndex
            // 0 logs as position 1.
            ViewEvent.SWIPE_ACTION -> analytics.swipePage(
                pageName = pageName,
                contentName = container.titleValue,
                componentPosition = pageIndex + 1,
                position = if (pageIndex > previousPageIndex) "next" else "prev",
            )
            else -> Unit
        }
    }
}
