package com.dorrivan.kream.ui.social.stylegroup

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.f
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 게시물 업데이트 액션을 수집해 PostItemChanged 사이드 이펙트로 전달합니다.
 */
internal suspend fun StyleGroupFeedViewModel.collectPosts() =
    getPostSocialPostUseCase.actions().filterNotNull().collect { action ->
        action.onUpdated { post ->
            f {
                // Reached only from the onUpdated branch, so each updated post becomes its own
                // PostItemChanged side effect.
                postSideEffect(StyleGroupFeedSideEffect.PostItemChanged(post))
            }
        }
    }
