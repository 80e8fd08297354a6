/*
 * Posts the navigate-back side effect. It is run inside an intent, as the error handler does for
 * code 9999.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NavigateBackAction() {

    internal suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() {
        postSideEffect(FeedDetailSideEffect.NavigateBack)
    }
}
