/*
 * Orbit reducer that swaps in a new detail item list and scroll position, copying every other
 * FeedDetailState field from the current state.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DetailItemsReducer(
    private val detailItems: List<SocialItem>,
    private val scrollPosition: Int
): (SimpleContext<FeedDetailState>) -> FeedDetailState {
    override fun invoke(context: SimpleContext<FeedDetailState>): FeedDetailState =
        context.state.copy(detailItems = detailItems, scrollPosition = scrollPosition)
}
