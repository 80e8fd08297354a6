/*
 * Exposes the pager's current page as a call, reading it fresh on each invocation.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.pager.PagerState

internal class RecommendationContainerLargeCurrentPage(
    private val pagerState: PagerState
) {
    operator fun invoke(): Int {
        return pagerState.currentPage
    }
}
