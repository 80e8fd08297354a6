package com.dorrivan.kream.ui.social.hashtag

internal suspend fun HashTagFeedViewModel.collectLoadingState() {
    // On every login change, reloads the feed, then updates the style notice.
    authPreference.isLoggedInFlow().collect {
        updateCursor()
        updateStyleNotice()
    }
}
