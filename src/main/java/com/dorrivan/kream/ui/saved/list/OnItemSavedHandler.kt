package com.dorrivan.kream.ui.saved.list

import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Splits the (postId, count) pair and runs OnItemSavedAction inside model.intent.
 */
class OnItemSavedHandler(private val model: SavedPostFeedListViewModel):(Pair<Int, Long?>)->Unit {
    override fun invoke(pair: Pair<Int, Long?>) {
        model.intent {
            val (post, count) = pair
            OnItemSavedAction(post, count).invoke(this)
        }
    }

}
