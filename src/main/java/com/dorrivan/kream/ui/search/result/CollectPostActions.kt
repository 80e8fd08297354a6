/*
 * Collects the post use case's action flow and, for each updated post, posts a PostItemChanged
 * side effect through an Orbit intent.
 */
package com.dorrivan.kream.ui.search.result

import app.action.onUpdated
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Suspends for as long as the action flow keeps emitting.
 */
internal suspend fun SearchStyleViewModel.collectPostActions() {
    g_2.t0(postSocialPostUseCase.actionFlow()).collect {
        it.onUpdated {
            intent { postSideEffect(SearchResultSideEffect.PostItemChanged(it)) }
        }
    }
}
