/*
 * Turns an added or deleted comment action into one moveToComment call on the items loader, using
 * the view model's refresh callbacks. The action carries a position and an optional comment id.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector

class PairCollector<T : Action<Pair<Int,Long?>>>(private val model:FeedDetailViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectPairs(value)
    }

    private suspend fun collectPairs(action: Action<Pair<Int,Long?>>) {
        // These stay null when the action is neither added nor deleted, and then nothing is moved.
        var index: Int? = null
        var added = false
        var commentId: Long? = null
        action.onAdded {
            index = it.first
            added = true
            commentId = it.second
        }.onDeleted {
            index = it.first
            added = false
            commentId = it.second
        }
        // Only the last reported change is applied, once
        val position = index
        if (position != null) {
            model.itemsLoader.moveToComment(position, added, commentId, model.notifyItemChangedCallback,
                model.notifyDataSetChangedCallback)
        }
    }
}
