/*
 * Applies save actions to the view model's current post. Each action carries a post id and a saved
 * count. An added action marks the post saved, and a deleted action marks it unsaved; both set the
 * new count. Actions for another post, or arriving while no post is shown, change nothing. Every
 * applied change also raises updateCount by one.
 */
package com.dorrivan.kream.ui.kicks

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class KicksLikesCollector(
    private val model: KicksViewModel,
) : FlowCollector<Action<Pair<Int, Long>>> {
    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        value.onAdded { (postId, count) ->
            val post = model.state.post
            if (post != null && postId == post.id) {
                model.intent {
                    reduce {
                        state.copy(
                            post = state.post?.apply {
                                setSavedCount(count)
                                setSaved(true)
                            },
                            updateCount = state.updateCount + 1
                        )
                    }
                }
            }
        }.onDeleted { (postId, count) ->
            val post = model.state.post
            if (post != null && postId == post.id) {
                model.intent {
                    reduce {
                        state.copy(
                            post = state.post?.apply {
                                setSavedCount(count)
                                setSaved(false)
                            },
                            updateCount = state.updateCount + 1
                        )
                    }
                }
            }
        }
    }
}
