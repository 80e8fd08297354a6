package com.dorrivan.kream.ui.social.hashtag

internal suspend fun HashTagFeedViewModel.collectLoadingState() {
    // On every loading change, reloads the feed, then updates the style notice.
    authPreference.loadingChanges().collect {
        reloadFeed()
        updateStyleNotice()
    }
}
