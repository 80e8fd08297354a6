/*
 * Collects follow actions from the follow use case and turns each added or deleted user into a
 * FollowChanged event carrying true or false.
 */
package com.dorrivan.kream.ui.social.homecard

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Forwards follow (added) and unfollow (deleted) events to the view as side effects.
suspend fun HomeCardListViewModel.observeFollows() {
    postFollowUseCase.observe().filterNotNull().collect {
        // onDeleted is chained on onAdded's result, so both handlers are registered on the same
        // emitted action.
        it.onAdded { user ->
            intent {
                postSideEffect(HomeCardEvent.FollowChanged(user, true))
            }
        }.onDeleted { user ->
            intent {
                postSideEffect(HomeCardEvent.FollowChanged(user, false))
            }
        }
    }
}
