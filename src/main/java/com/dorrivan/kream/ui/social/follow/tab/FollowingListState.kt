/*
 * Holds the paged following list items, starting from empty paging data.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PagingData

data class FollowingListState(
    val pagingData: PagingData<FollowListItem> = PagingData.empty()
)
