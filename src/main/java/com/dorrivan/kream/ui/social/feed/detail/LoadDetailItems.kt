/*
 * Updates the screen state in a single Orbit reduce step, where DetailItemsReducer builds the new
 * state from the given items and start position.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.loadDetailItems(
    items: List<SocialItem>,
    startPosition: Int
) = reduce(DetailItemsReducer(items, startPosition))
