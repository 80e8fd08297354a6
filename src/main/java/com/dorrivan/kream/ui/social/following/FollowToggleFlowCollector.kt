package com.dorrivan.kream.ui.social.following

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

internal class FollowToggleFlowCollector(private val model: FollowingViewModel) :
    FlowCollector<Action<Pair<SocialPost, Long?>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long?>>) = value.emitPairs()

    // Added entries post the side effect with flag true, deleted ones with flag false.
    private fun Action<Pair<SocialPost, Long?>>.emitPairs() {
        // New handler instances are built for every action; they hold only the model, so no state
        // carries between actions.
        onAdded(FollowToggleHandler(model)).onDeleted(UnfollowToggleHandler(model))
    }
}
