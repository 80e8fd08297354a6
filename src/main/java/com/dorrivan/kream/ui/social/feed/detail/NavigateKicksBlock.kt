/*
 * Posts one NavigateKicks side effect built from the stored SocialVideoOnly value and post,
 * leaving FeedDetailState untouched; invoke needs an Orbit SimpleSyntax receiver.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateKicksBlock(private val videoOnly: SocialVideoOnly, private val post: SocialPost) {
    suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() = postSideEffect(FeedDetailSideEffect.NavigateKicks(videoOnly, post))
}
