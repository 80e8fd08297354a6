/*
 * Posts a SocialPostUpdated side effect wrapping the held post through the given Orbit intent
 * context, without reducing state.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SocialPostUpdatedEffect(private val post: SocialPost) {
    suspend operator fun invoke(
        context: SimpleSyntax<HomeCardListState, HomeCardEvent>
    ) {
        context.postSideEffect(HomeCardEvent.SocialPostUpdated(post))
    }
}
