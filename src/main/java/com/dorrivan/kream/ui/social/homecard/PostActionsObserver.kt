package com.dorrivan.kream.ui.social.homecard

import app.action.onDeleted
import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull

// Applies post updates and deletions pushed by the post use case to this view model.
suspend fun HomeCardListViewModel.observePostActions() {
    // Chained so that each emission is checked against both the update and the delete handler.
    postSocialPostUseCase.observe().filterNotNull().collect {
        it.onUpdated(::onPostUpdated).onDeleted(::onPostDeleted)
    }
}
