/*
 * Wraps a list and index into a DetailItemsReducer and applies it with Orbit's reduce, so the
 * index becomes scrollPosition.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadDetailItemsBlock(
    private val items: List<SocialItem>,
    private val index: Int
) {
    suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() = reduce(DetailItemsReducer(items, index))
}
