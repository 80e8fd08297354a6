package com.dorrivan.kream.ui.social.homecard

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts a like side effect for every like added to or removed from a post.
suspend fun HomeCardListViewModel.collectLikeChanges() {
    // Suspends until the action flow completes; nothing after this call runs while it keeps
    // emitting.
    postLikePostUseCase.actions().filterNotNull().collect {
        it onAdded { (post, likeCount) ->
            intent {
                // true marks an added like; the deletion branch posts false.
                postSideEffect(HomeCardEvent.LikeChanged(post.id, likeCount, true))
            }
        } onDeleted { (post, likeCount) ->
            intent {
                postSideEffect(HomeCardEvent.LikeChanged(post.id, likeCount, false))
            }
        }
    }
}
