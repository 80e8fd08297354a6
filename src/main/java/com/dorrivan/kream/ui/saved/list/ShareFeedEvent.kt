/*
 * Posts a side effect asking the screen to share the given feed URL.
 */
package com.dorrivan.kream.ui.saved.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedPostFeedListState, SavedListEvent>.shareFeedEvent(url: String) {
    postSideEffect(SavedListEvent.ShareFeed(url))
}
