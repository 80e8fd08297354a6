/*
 * Posts a side effect that moves the highlighted position to the given page. The number is
 * forwarded unchanged, with no range check.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadPageAction(private val page: Int) {

    internal suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() {
        postSideEffect(FeedDetailSideEffect.HighlightPositionChanged(page))
    }
}
