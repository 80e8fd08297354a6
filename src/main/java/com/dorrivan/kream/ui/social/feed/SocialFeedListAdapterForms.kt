package com.dorrivan.kream.ui.social.feed

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.PagingDataAdapterDelegate

// The feed list's row updates under the names the style-group list passes their values by, each
// with the rows to rebind after it (each hands on to the update it stands for in
// SocialFeedListAdapterKt).

fun PagingDataAdapterDelegate<SocialItem>.updatePostAndNotify(postId: Int, commentCount: Long?, notify: () -> Unit) =
    updatePostAndNotify(postId = postId, likeCount = commentCount, count = notify)

fun PagingDataAdapterDelegate<SocialItem>.replacePost(postId: Int, newPost: SocialPost, notify: () -> Unit) =
    replacePost(postId = postId, post = newPost, count = notify)

fun PagingDataAdapterDelegate<SocialItem>.setUserStatusByName(name: String, isFollowing: Boolean?, notify: () -> Unit) =
    setUserStatusByName(userId = name, isFollowing = isFollowing, count = notify)

fun PagingDataAdapterDelegate<SocialItem>.setUserCountByName(name: String, userCount: Int?, notify: () -> Unit) =
    setUserCountByName(userId = name, followerCount = userCount, count = notify)

fun PagingDataAdapterDelegate<SocialItem>.updatePostStatus(postId: Int, isSavedPost: Boolean, savedPostCount: Long?, notify: () -> Unit) =
    updatePostStatus(postId = postId, isSaved = isSavedPost, savedCount = savedPostCount, count = notify)
