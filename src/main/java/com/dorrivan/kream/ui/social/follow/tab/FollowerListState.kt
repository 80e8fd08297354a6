/*
 * Holds the follower list's paged rows, which default to empty PagingData.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PagingData

data class FollowerListState(
    val pagingData: PagingData<FollowListItem> = PagingData.empty()
)
