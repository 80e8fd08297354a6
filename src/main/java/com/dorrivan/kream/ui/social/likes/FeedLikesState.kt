/*
 * Screen state holding the likes paging data and the latest follow change.
 */
package com.dorrivan.kream.ui.social.likes

import androidx.paging.PagingData

data class FeedLikesState(
    val pagingData: PagingData<FeedLikesItem> = PagingData.empty(),
    val followChanged: FollowChanged? = null
)
