/*
 * Forwards save and unsave actions from postSaveUseCase as SavedPostChanged side effects, with the
 * flag true for added and false for deleted.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 액션이 추가/삭제되었을 때 SavedPostChanged 사이드 이펙트로 전달합니다.
 */
suspend fun BrandFeedListViewModel.collectPostSaves() {
    postSaveUseCase()
        .filterNotNull()
        .collect {
            // Each handler posts from inside an Orbit intent, since postSideEffect is called
            // within an intent block.
            it.onAdded { (postId, brandId) ->
                intent { postSideEffect(SocialEvent.SavedPostChanged(postId, brandId, true)) }
            }.onDeleted { (postId, brandId) ->
                intent { postSideEffect(SocialEvent.SavedPostChanged(postId, brandId, false)) }
            }
        }
}
