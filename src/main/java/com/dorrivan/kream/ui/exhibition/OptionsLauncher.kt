/*
 * Forwards each update from the wish options flow to the screen as a WishUpdated side effect.
 */
package com.dorrivan.kream.ui.exhibition

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ExhibitionViewModel.optionsLauncher() {
    // Null emissions are dropped, and collect suspends until the flow completes or the coroutine
    // is cancelled.
    wishUseCase.optionsFlow().filterNotNull().collect {
        it.onUpdated { pair ->
            intent {
                postSideEffect(ExhibitionEvent.WishUpdated(pair.first, pair.second))
            }
        }
    }
}
