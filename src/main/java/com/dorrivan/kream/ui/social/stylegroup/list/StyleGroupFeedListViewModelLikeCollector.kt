/*
 * Suspends collecting the like use case's action stream until it ends, skipping nulls and turning
 * each like or unlike into a LikeChanged event.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts a LikeChanged side effect for every added (true) or deleted (false) like.
internal suspend fun StyleGroupFeedListViewModel.collectLikeChanges() =
    postLikeUseCase.likeActions().filterNotNull().collect { value ->
        onDeleted(
            onAdded(value) {
                // Here the pair's first part is a post object, and only its id goes into the
                // event.
                val (post, count) = it
                intent { postSideEffect(StyleGroupListEvent.LikeChanged(post.id, count, true)) }
            }
        ) {
            val (post, count) = it
            intent { postSideEffect(StyleGroupListEvent.LikeChanged(post.id, count, false)) }
        }
    }
