/*
 * Read-only hashtag feed screen state; the defaults give no title and empty paged items.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem

data class HashTagFeedState(
    val appBarTitle: String? = null,
    val pagingData: PagingData<SocialItem> = PagingData.empty(),
)
