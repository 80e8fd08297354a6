/*
 * Relays follow and unfollow actions from the post follow use case to the screen as FollowChanged
 * side effects.
 */
package com.dorrivan.kream.ui.social.product.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ProductFeedListViewModel.observePostUsers() {
    // Null actions are dropped, and collect only returns once the action flow completes.
    postFollowUseCase.followActions().filterNotNull().collect {
        // An added action maps to follow = true and a deleted action maps to follow = false, and
        // each posts from a fresh intent block.
        it.onAdded { user ->
            intent {
                postSideEffect(
                    ProductFeedListEvent.FollowChanged(
                        user = user,
                        follow = true
                    )
                )
            }
        }.onDeleted { user ->
            intent {
                postSideEffect(
                    ProductFeedListEvent.FollowChanged(
                        user = user,
                        follow = false
                    )
                )
            }
        }
    }
}
