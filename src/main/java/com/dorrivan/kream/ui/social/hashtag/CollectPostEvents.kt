/*
 * Turns like-count actions from the like use case into LikeChanged side effects and skips null
 * emissions. An added action reports true and a deleted one reports false, with the post id and
 * count.
 */
package com.dorrivan.kream.ui.social.hashtag

import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun HashTagFeedViewModel.collectPostEvents() {
    postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post: SocialPost, likeCount: Long?) ->
            intent {
                // likeCount may be null and is passed on unchanged.
                postSideEffect(HashTagFeedAction.LikeChanged(post.id, likeCount, true))
            }
        }.onDeleted { (post: SocialPost, likeCount: Long?) ->
            intent {
                postSideEffect(HashTagFeedAction.LikeChanged(post.id, likeCount, false))
            }
        }
    }
}
