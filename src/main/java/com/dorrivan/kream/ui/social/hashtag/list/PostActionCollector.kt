/*
 * Collects the post state's action stream, skips null entries, and posts a SocialPostUpdated side
 * effect for each updated post.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Forwards updated posts to the view as side effects.
internal suspend fun HashTagFeedListViewModel.collectPostActions() {
    postState.actions.filterNotNull().collect { updatedPost ->
        updatedPost.onUpdated { post ->
            intent {
                // Each update starts its own intent to post the side effect.
                postSideEffect(HashTagFeedListAction.SocialPostUpdated(post))
            }
        }
    }
}
