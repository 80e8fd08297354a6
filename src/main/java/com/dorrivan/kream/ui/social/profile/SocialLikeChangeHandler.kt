/*
 * Wraps a post and its optional like count into a LikeChanged side effect whose flag is true.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialLikeChangeHandler(private val model: SocialProfileViewModel) :
    (Pair<SocialPost, Long?>) -> Unit {
    override fun invoke(p1: Pair<SocialPost, Long?>) {
        // The side effect is posted from inside the view model's intent, because postSideEffect
        // only works in that scope.
        model.intent { postSideEffect(SocialProfileIntent.LikeChanged(p1.first.id, p1.second, true)) }
    }
}
