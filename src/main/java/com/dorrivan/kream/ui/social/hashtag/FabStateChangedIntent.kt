/*
 * Posts a FabStateChanged side effect carrying the expanded flag and leaves the feed state
 * unchanged.
 */
package com.dorrivan.kream.ui.social.hashtag

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FabStateChangedIntent(private val expanded: Boolean) {

    suspend operator fun invoke(scope: SimpleSyntax<HashTagFeedState, HashTagFeedAction>) {
        scope.postSideEffect(HashTagFeedAction.FabStateChanged(expanded))
    }
}
