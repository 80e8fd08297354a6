package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate

// The grid's row delegates under the names a brand's tagged styles use (written from that caller,
// BrandFeedGridFragment): each hands on to the delegate that binds that row.

/** The post cell: [onItemClick] for the picture, [onProfileClick] for its author, [onLikeClick] for its action row. */
fun feedGridHolderFactory(
    onItemClick: (SocialItem.FeedItem, Int) -> Unit,
    onProfileClick: (SocialUser) -> Unit,
    onLikeClick: (SocialPost) -> Unit,
): AdapterDelegate<List<SocialItem>> =
    socialGridFeedViewHolder(onPostClick = onItemClick, onUserClick = onProfileClick, onPostButtonClick = onLikeClick)

/** The row shown when the feed has no post. */
fun emptyViewHolderFactory(): AdapterDelegate<List<SocialItem>> = socialEmptyFeedViewHolder()

/** The count and sort row while the first page loads. */
fun loadingSortViewHolderFactory(): AdapterDelegate<List<SocialItem>> = socialLoadingSortViewHolder()

/** The count and sort row; a touch on the sort opens its choices. */
fun searchSortViewHolderFactory(onSortClick: () -> Unit): AdapterDelegate<List<SocialItem>> =
    socialSearchSortViewHolder(onSortClick)
