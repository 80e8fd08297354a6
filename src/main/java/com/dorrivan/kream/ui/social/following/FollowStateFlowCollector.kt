package com.dorrivan.kream.ui.social.following

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStateFlowCollector(private val model: FollowingViewModel) :
    FlowCollector<Action<Pair<Int, Long?>>> {
    override suspend fun emit(value: Action<Pair<Int, Long?>>) = value.emitPairs()

    // Added entries post the side effect with flag true, deleted ones with flag false.
    private fun Action<Pair<Int, Long?>>.emitPairs() {
        // Fresh handlers are built for each action; the mapping mirrors FollowToggleFlowCollector
        // but is keyed by the Int post id.
        onAdded(FollowStateChangeHandler(model)).onDeleted(UnfollowStateChangeHandler(model))
    }
}
