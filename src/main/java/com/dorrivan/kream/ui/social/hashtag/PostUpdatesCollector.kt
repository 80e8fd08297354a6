/*
 * Routes each post action from the observed stream. An update becomes a SocialPostUpdated side
 * effect, and a deletion removes the post from the paged feed.
 */
package com.dorrivan.kream.ui.social.hashtag

import app.action.Action
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class PostUpdatesCollector(private val viewModel: HashTagFeedViewModel) : FlowCollector<Action<SocialPost>> {

    override suspend fun emit(value: Action<SocialPost>) = handlePagingData(value)

    private suspend fun handlePagingData(action: Action<SocialPost>) {
        // New handlers are built for every emitted action, and each one holds only the view model.
        action
            .onUpdated(PostSelectedHandler(viewModel))
            .onDeleted(PostUpdateHandler(viewModel))
    }
}
