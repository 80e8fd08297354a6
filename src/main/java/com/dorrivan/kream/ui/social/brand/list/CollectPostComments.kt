/*
 * Relays updated comment actions from postCommentUseCase to the brand feed as CommentCountChanged
 * side effects, skipping null emissions.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 액션이 갱신되었을 때 CommentCountChanged 사이드 이펙트로 전달합니다.
 */
suspend fun BrandFeedListViewModel.collectPostComments() {
    // collect suspends until the flow ends, so callers should launch this in its own coroutine.
    postCommentUseCase().filterNotNull().collect {
        it.onUpdated { (postId, comments) ->
            intent { postSideEffect(SocialEvent.CommentCountChanged(postId, comments)) }
        }
    }
}
