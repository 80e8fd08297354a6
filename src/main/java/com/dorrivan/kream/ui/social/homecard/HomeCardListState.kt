/*
 * Immutable screen state of a title and paged feed items, both defaulting to empty.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem

data class HomeCardListState(
    val appBarTitle: String = "",
    val pagingData: PagingData<SocialItem> = PagingData.empty()
)
