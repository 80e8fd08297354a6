package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Splits the (post, count) pair and runs OnPostSavedAction inside the model's intent block.
 */
class OnPostSavedHandler(private val model: SavedPostFeedListViewModel):(Pair<SocialPost, Long?>)->Unit {
    override fun invoke(pair: Pair<SocialPost, Long?>) {
        model.intent {
            val (post, count) = pair
            OnPostSavedAction(post, count).invoke(this)
        }
    }

}
