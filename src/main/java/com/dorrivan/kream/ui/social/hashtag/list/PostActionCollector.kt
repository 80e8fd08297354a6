package com.dorrivan.kream.ui.social.hashtag.list

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.f
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Forwards updated posts to the view as side effects.
internal suspend fun HashTagFeedListViewModel.collectPostActions() {
    // This call suspends until the action flow completes.
    postState.actions.filterNotNull().collect { updatedPost ->
        updatedPost.onUpdated { post ->
            f {
                // One side effect per update, carrying the updated post itself.
                postSideEffect(HashTagFeedListAction.SocialPostUpdated(post))
            }
        }
    }
}
