/*
 * Reports a saved SocialPost to the view as a LikeChanged side effect with isLiked true, keyed by
 * post.idValue rather than the whole post.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.saved.list.SavedListEvent.LikeChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OnPostSavedAction(
    private val post:SocialPost,
    private val count:Long?) {

    /**
     * count passes through as given, null included; OnPostSavedHandler supplies the context.
     */
    suspend operator fun invoke(context: SimpleSyntax<SavedPostFeedListState, SavedListEvent>) {
        context.postSideEffect(LikeChanged(
            post.idValue,
            count,
            isLiked = true
        ))
    }
}
