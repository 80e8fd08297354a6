package com.dorrivan.kream.ui.social.hashtag.list

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Every login state change is forwarded to the view as a side effect.
internal suspend fun HashTagFeedListViewModel.collectLoginChanges() {
    // Only the fact of a change reaches the view; the new login value is never read.
    loginState.changes.collect {
        intent {
            postSideEffect(HashTagFeedListAction.LoginChanged)
        }
    }
}
