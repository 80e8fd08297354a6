package com.dorrivan.kream.ui.kicks

// the like use case's events are actions: added for a like, deleted for an unlike
import app.action.Action as Resource
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class LikeEventCollector(
    private val viewModel: KicksViewModel
) : FlowCollector<Resource<Pair<SocialPost, Long?>>> {
    override suspend fun emit(value: Resource<Pair<SocialPost, Long?>>) {
        // Added events become likes and deleted events become unlikes.
        value.onAdded(LikeEventHandler(viewModel))
            .onDeleted(UnlikeEventHandler(viewModel))
    }
}
