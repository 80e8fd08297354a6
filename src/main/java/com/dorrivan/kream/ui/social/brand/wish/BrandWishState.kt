package com.dorrivan.kream.ui.social.brand.wish

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.likes.FollowChanged

/**
 * The defaults mean an empty list and no pending follow change until data arrives.
 */
data class BrandWishState(
    val pagingData: PagingData<SocialUser> = PagingData.empty(),
    val followChanged: FollowChanged? = null
)

// value: the wish list's name for the follow change's new state (written from its caller).
internal val FollowChanged.value: Boolean get() = isFollowing
