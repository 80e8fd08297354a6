/*
 * Posts a SocialPostUpdated side effect with the given post and leaves the feed state unchanged.
 * It is reached when the observed post stream reports an update.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PostSelectedIntent(private val post: SocialPost) {

    suspend operator fun invoke(scope: SimpleSyntax<HashTagFeedState, HashTagFeedAction>) {
        scope.postSideEffect(HashTagFeedAction.SocialPostUpdated(post))
    }
}
