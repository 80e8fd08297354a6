/*
 * Suspends for as long as the post stream keeps emitting, and null emissions are dropped before
 * each action reaches onUpdated.
 */
package com.dorrivan.kream.ui.social.stylegroup

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 게시물 업데이트 액션을 수집해 PostItemChanged 사이드 이펙트로 전달합니다.
 */
internal suspend fun StyleGroupFeedViewModel.collectPosts() =
    postSocialPostUseCase.observePosts().filterNotNull().collect { action ->
        action.onUpdated { post ->
            intent {
                // postSideEffect needs the syntax scope that intent provides.
                postSideEffect(StyleGroupAction.PostItemChanged(post))
            }
        }
    }
