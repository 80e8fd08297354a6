/*
 * Passes each (id, stats) pair from the onUpdated block to the items loader's updatePostValue,
 * along with the view model's item-changed and range callbacks.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onUpdated
import kotlinx.coroutines.flow.FlowCollector

class CommentCountCollector(private val model: FeedDetailViewModel) : FlowCollector<Action<Pair<Int, Long>>> {
    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        value.onUpdated { (idValue,stats) ->
            model.getItemsLoader().updatePostValue(idValue,stats,
                    model.getNotifyItemChangedCallback(),model.getNotifyItemRangeCallback())
        }
    }
}
