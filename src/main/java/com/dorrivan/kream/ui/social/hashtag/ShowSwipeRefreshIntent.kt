/*
 * Posts a ShowSwipeRefresh side effect with the show flag and leaves the feed state unchanged.
 */
package com.dorrivan.kream.ui.social.hashtag

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShowSwipeRefreshIntent(private val show: Boolean) {

    suspend operator fun invoke(scope: SimpleSyntax<HashTagFeedState, HashTagFeedAction>) {
        scope.postSideEffect(HashTagFeedAction.ShowSwipeRefresh(show))
    }
}
