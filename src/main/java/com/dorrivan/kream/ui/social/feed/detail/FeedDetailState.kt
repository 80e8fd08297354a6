/*
 * Holds one immutable snapshot of the feed detail screen: the app bar title, search suggestions,
 * detail items, two lists of recommendation items, a scroll target, comment shortcuts and login
 * state. Two read-only helpers derive values from those fields.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.social.CommentShortcut
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import search.item.SearchItem

@StabilityInferred(parameters = 0)
data class FeedDetailState(
    val appBarTitle: String? = null,
    val suggestTextPagingData: PagingData<SearchItem> = PagingData.empty(),
    val commentsProfileImageUrl: String? = null,
    val detailItems: List<SocialItem> = mutableListOf(),
    val recommendItems: List<FeedRecommendItem> = mutableListOf(),
    val similarInterestUserItems: List<FeedRecommendItem> = mutableListOf(),
    val scrollPosition: Int = RecyclerView.NO_POSITION,
    val commentShortcuts: List<CommentShortcut>? = null,
    val isLoggedIn: Boolean
) {
    /**
     * Returns true only when the user is logged in and at least one detail item is a feed post. An
     * empty list or a logged-out user gives false.
     */
    fun hasDetailFeedItem(): Boolean {
        // Either a FeedItem or a FeedTextItem counts; other SocialItem kinds alone do not.
        return isLoggedIn && detailItems.any { it is SocialItem.FeedItem || it is SocialItem.FeedTextItem }
    }

    /**
     * Builds a new list with the similar-interest users first. For example, 2 such items and 3
     * recommendations give 5 entries, with the similar-interest ones at indices 0 and 1.
     */
    fun getAllRecommendItems(): List<FeedRecommendItem> {
        return similarInterestUserItems + recommendItems
    }
}
