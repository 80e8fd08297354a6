/*
 * Three suspending collectors each subscribe to an update stream reached through the view model
 * and turn every emission into an Orbit side effect posted from a new intent. Each call suspends
 * until its stream completes, so a caller running them one after another reaches the next only
 * once the previous stream ends.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import event.consume
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun collectLoginChanges(model: StyleGroupFeedListViewModel) {
    // The emitted login value is ignored; the list is only told that login changed.
    model.authPreference.loginChanges().collect {
        model.intent {
            postSideEffect(StyleGroupListEvent.LoginChanged)
        }
    }
}

internal suspend fun collectSocialPostActions(model: StyleGroupFeedListViewModel) {
    g_2.t0(model.postSocialUseCase.postUpdates()).collect {
        // Each emission wraps a post; consume hands its content to the block.
        it.consume { action ->
            model.intent {
                postSideEffect(StyleGroupListEvent.PostItemChanged(action))
            }
        }
    }
}

internal suspend fun collectCommentCountChanges(model: StyleGroupFeedListViewModel) {
    g_2.t0(model.postCommentUseCase.commentCountUpdates()).collect {
        it.consume { (socialPostId, commentCount) ->
            model.intent {
                postSideEffect(StyleGroupListEvent.CommentCountChanged(socialPostId, commentCount))
            }
        }
    }
}
