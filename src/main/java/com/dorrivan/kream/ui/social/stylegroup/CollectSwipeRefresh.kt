/*
 * Suspends, passing each isLoggedInFlow value to a SwipeRefreshCollector for this view model.
 */
package com.dorrivan.kream.ui.social.stylegroup

internal suspend fun StyleGroupFeedViewModel.collectSwipeRefresh() {
    authPreference.isLoggedInFlow().collect(SwipeRefreshCollector(this))
}
