package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate

/**
 * The recommended user row under the names the style-group list passes its handlers by (a profile's
 * tap, its follow, one of its posts' tap).
 */
fun socialUserViewHolder(
    navigateSocialFeed: (SocialUser) -> Unit,
    onFollowClick: (SocialUser) -> Unit,
    onNavigateToPostFollow: (SocialUser?, SocialPost) -> Unit
): AdapterDelegate<List<SocialItem>> = socialUserViewHolder(
    onProfileClick = navigateSocialFeed,
    onFollowClick = onFollowClick,
    onPostClick = onNavigateToPostFollow
)

/**
 * The grid's post cell under the older form the newest feed builds it by: a post's tap, its
 * author's, its like; the fourth (its comments) has no button in the grid cell, so it is kept only.
 */
@Suppress("UNUSED_PARAMETER")
fun socialGridFeedAdapterDelegate(
    onItemClick: (SocialItem.FeedItem) -> Unit,
    onUserClick: (SocialUser) -> Unit,
    onLikeClick: (SocialPost) -> Unit,
    onCommentClick: (SocialPost) -> Unit
): AdapterDelegate<List<SocialItem>> = socialGridFeedViewHolder(
    onPostClick = { item, _ -> onItemClick(item) },
    onUserClick = onUserClick,
    onPostButtonClick = onLikeClick
)

/** The upload row under the older form: a failed post's retry and its delete. */
fun postUploadAdapterDelegate(
    onRetryClick: (UploadItem.DefaultUploadItem) -> Unit,
    onDeleteClick: (UploadItem.DefaultUploadItem) -> Unit
): AdapterDelegate<List<SocialItem>> = postUploadViewHolder(onRetryClick, onDeleteClick)
