/*
 * Turns each non-null action from the save use case's stream into a SavedPostChanged side effect,
 * with the last flag true for added and false for deleted; the function suspends while collecting.
 */
package com.dorrivan.kream.ui.social.homecard

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts a saved side effect for every post saved or unsaved.
suspend fun HomeCardListViewModel.collectSavedChanges() {
    postSavePostUseCase.actions().filterNotNull().collect {
        it onAdded { (postId, savedCount) ->
            intent {
                // postSideEffect is only callable inside an Orbit intent block, so each change
                // starts its own intent.
                postSideEffect(HomeCardEvent.SavedPostChanged(postId, savedCount, true))
            }
        } onDeleted { (postId, savedCount) ->
            intent {
                postSideEffect(HomeCardEvent.SavedPostChanged(postId, savedCount, false))
            }
        }
    }
}
