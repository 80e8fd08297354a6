package com.dorrivan.kream.ui.social.hashtag.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Collects follow state changes of users and posts a [HashTagFeedListAction.FollowChanged]
 * side effect for each of them.
 *
 * @param viewModel HashTagFeedListViewModel associated with this collector
 */
class UserPagingCollector(private val viewModel: HashTagFeedListViewModel) {

    /**
     * Suspends for as long as the user action flow keeps emitting. Each action starts its own
     * intent, so posting runs outside this collector's loop.
     */
    suspend fun collect() {
        viewModel.userSource.userActions().filterNotNull().collect { action ->
            action
                .onAdded { user ->
                    viewModel.intent {
                        // An added action means the user is now followed, so the flag is true.
                        postSideEffect(HashTagFeedListAction.FollowChanged(user, true))
                    }
                }
                .onDeleted { user ->
                    viewModel.intent {
                        // A deleted action means the user is no longer followed, so the flag is
                        // false.
                        postSideEffect(HashTagFeedListAction.FollowChanged(user, false))
                    }
                }
        }
    }
}
