/*
 * Emits a ShowSwipeRefresh side effect carrying the show flag, without changing
 * StyleGroupFeedState.
 */
package com.dorrivan.kream.ui.social.stylegroup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowSwipeRefreshIntent(val show: Boolean) {
    suspend operator fun invoke(context: SimpleSyntax<StyleGroupFeedState, StyleGroupAction>) = context.postSideEffect(StyleGroupAction.ShowSwipeRefresh(show))
}
