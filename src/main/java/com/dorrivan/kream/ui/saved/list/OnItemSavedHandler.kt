package com.dorrivan.kream.ui.saved.list

import org.orbitmvi.orbit.syntax.simple.f

/**
 * Splits the (postId, count) pair and runs OnItemSavedAction inside model.f.
 */
class OnItemSavedHandler(private val model: SavedPostFeedListViewModel):(Pair<Int, Long?>)->Unit {
    override fun invoke(pair: Pair<Int, Long?>) {
        model.f {
            val (post, count) = pair
            OnItemSavedAction(post, count).invoke(this)
        }
    }

}
