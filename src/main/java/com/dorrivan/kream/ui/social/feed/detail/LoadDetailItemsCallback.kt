/*
 * Orbit reducer that puts in a new detail item list and scroll position, keeping every other field
 * of the current state through copy.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadDetailItemsCallback(private val items: List<SocialItem>,
                                      private val position: Int)
    : (SimpleContext<FeedCommentListState>) -> FeedCommentListState {
    override fun invoke(context: SimpleContext<FeedCommentListState>)
        = context.state.copy(detailItems = items, scrollPosition = position)
}
