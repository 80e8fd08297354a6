/*
 * Turns like actions from postLikeUseCase into LikedPostChanged side effects, with true for an
 * added like and false for a deleted one.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 게시물 액션을 구독해 사이드 이펙트로 전달합니다.
 */
suspend fun BrandFeedListViewModel.collectPostLikes() {
    postLikeUseCase()
        .filterNotNull()
        .collect {
            // onDeleted is chained on the result of onAdded, so the same action is checked for
            // both cases.
            it.onAdded { (post, brandId) ->
                intent { postSideEffect(SocialEvent.LikedPostChanged(post, brandId, true)) }
            }.onDeleted { (post, brandId) ->
                intent { postSideEffect(SocialEvent.LikedPostChanged(post, brandId, false)) }
            }
        }
}
