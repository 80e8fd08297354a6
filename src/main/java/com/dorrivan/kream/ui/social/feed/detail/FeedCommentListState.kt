/*
 * Holds one immutable snapshot of the comment list screen: the search suggestions as paging data,
 * the detail items, a scroll target, comment shortcuts, and the viewer's profile and login
 * details.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.social.CommentShortcut
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.ui.social.feed.SocialItem
import search.item.SearchItem

/**
 * Every field except isLoggedIn has a default, so callers must always pass the login flag.
 * scrollPosition starts at RecyclerView.NO_POSITION, which means there is no target row.
 */
@StabilityInferred(parameters = 0)
data class FeedCommentListState(
    val suggestTextPagingData: PagingData<SearchItem> = PagingData.empty(),
    val commentsProfileImageUrl: String? = null,
    val detailItems: List<SocialItem> = mutableListOf(),
    val scrollPosition: Int = RecyclerView.NO_POSITION,
    val commentShortcuts: List<CommentShortcut>? = null,
    val socialUserSummary: SocialUserSummary? = null,
    val isLoggedIn: Boolean
)
