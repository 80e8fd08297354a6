/*
 * Extension functions on the paging adapter delegate for SocialItem rows that find rows by post id
 * or user id in the current snapshot, change the matching item objects in place, and then either
 * notify each changed position or call one caller-supplied callback instead. Every updater works
 * in the same order: take snapshot(), select the matches, mutate them, then notify, so the notify
 * step sees data that has already changed. Positions come from indexOf on that same snapshot, and
 * a -1 result is dropped. The last ten functions are renamed entry points that forward to the six
 * updaters.
 */
package com.dorrivan.kream.ui.social.feed

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.PagingDataAdapterDelegate

/**
 * Finds the first FeedItem whose post id equals postId and passes its snapshot index to counter;
 * with no match or an index of -1, counter is never called, and nothing here scrolls by itself.
 */
fun PagingDataAdapterDelegate<SocialItem>.scrollToPost(
    postId: Int,
    counter: (Int) -> Unit
) {
    snapshot().run {
        val post = firstOrNull { item ->
            item is SocialItem.FeedItem && item.post?.id == postId
        } ?: return@run
        indexOf(post).takeUnless { it == -1 }
            ?.also(counter)
    }
}

/**
 * Writes the likeCount argument into the matched post's commentCount, which is why the
 * comment-count aliases pass their value through this parameter; only the first matching FeedItem
 * changes.
 */
fun PagingDataAdapterDelegate<SocialItem>.updatePostAndNotify(
    postId: Int,
    likeCount: Long?,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        // A miss uses a plain return, which leaves the whole function without notifying anything
        // or calling count.
        val post = firstOrNull { item ->
            item is SocialItem.FeedItem &&
                item.post?.id == postId
        } ?: return
        (post as SocialItem.FeedItem).run {
            this.post?.commentCount = likeCount
        }
        // With no callback, the row at the first index equal to the item is notified with no
        // payload; with a callback, the adapter is not notified here and count runs once.
        if (count == null) {
            indexOf(post).takeUnless { it == -1 }?.run(this@updatePostAndNotify::notifyItemChanged)
        } else
            count.invoke()
    }
}

/**
 * Matches both feed rows and user rows by user id, so one follow change can touch several rows;
 * feed rows are matched on item.socialUser's id, while isFollowing is written on the socialUser of
 * item.post.
 */
fun PagingDataAdapterDelegate<SocialItem>.setUserStatusByName(
    userId: String,
    isFollowing: Boolean?,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        val users = filter { item ->
            when (item) {
                is SocialItem.FeedItem -> item.socialUser?.id == userId
                is SocialItem.SocialUserItem -> item.socialUser?.id == userId
                else -> false
            }
        }
        users.forEach { user ->
            when (user) {
                is SocialItem.FeedItem -> user.post?.socialUser?.isFollowing = isFollowing
                is SocialItem.SocialUserItem -> user.socialUser?.isFollowing = isFollowing
                else -> {
                }
            }
            // Each matched row gets its own notify: for example, matches at positions 2 and 5 give
            // two notifyItemChanged calls, with payload Int.MAX_VALUE - 1 for a SocialUserItem and
            // null for a FeedItem.
            if (count == null) {
                indexOf(user).takeUnless { it == -1 }
                    ?.run {
                        // Partial-bind payload for user rows only
                        notifyItemChanged(
                            this,
                            if (user is SocialItem.SocialUserItem) Int.MAX_VALUE - 1
                            else null
                        )
                    }
            }
        }
        // The callback runs once when at least one item was updated
        if (users.isNotEmpty()) count?.invoke()
    }
}

/**
 * Only SocialUserItem rows pass the filter, so the cast in the loop cannot fail; each is notified
 * with payload Int.MAX_VALUE - 2, or, when count is given, count runs once if anything matched.
 */
fun PagingDataAdapterDelegate<SocialItem>.setUserCountByName(
    userId: String,
    followerCount: Int?,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        val users = filter { item ->
            item is SocialItem.SocialUserItem &&
                item.socialUser?.id == userId
        }
        users.forEach { user ->
            (user as SocialItem.SocialUserItem).run {
                user.socialUser?.followerCount = followerCount
            }
            if (count == null) {
                indexOf(user).takeUnless { it == -1 }
                    ?.run {
                        notifyItemChanged(
                            this,
                            Int.MAX_VALUE - 2
                        )
                    }
            }
        }
        if (users.isNotEmpty()) count?.invoke()
    }
}

/**
 * A SocialUserItem matches when any of its latestPosts has the id, and every such latest post then
 * gets the new values. Example: for rows [FeedItem post 7, SocialUserItem with latest posts 7 and
 * 9, FeedItem post 3] and postId 7, positions 0 and 1 change, and each is notified with payload
 * Int.MAX_VALUE.
 */
fun PagingDataAdapterDelegate<SocialItem>.updatePostFlags(
    postId: Int,
    isLiked: Boolean,
    likeCount: Long?,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        val posts = filter { item ->
            when (item) {
                is SocialItem.FeedItem -> item.post?.id == postId
                is SocialItem.SocialUserItem -> item.latestPosts?.any { it.id == postId } == true
                else -> false
            }
        }
        posts.forEach { post ->
            when (post) {
                is SocialItem.FeedItem -> {
                    post.post?.isLiked = isLiked
                    post.post?.likeCount = likeCount
                }
                is SocialItem.SocialUserItem -> {
                    post.latestPosts?.filter { it.id == postId }
                        ?.forEach {
                            it.isLiked = isLiked
                            it.likeCount = likeCount
                        }
                }
                else -> Unit
            }
            if (count == null) {
                indexOf(post).takeUnless { it == -1 }
                    ?.run { notifyItemChanged(this, Int.MAX_VALUE) }
            }
        }
        if (posts.isNotEmpty()) count?.invoke()
    }
}

/**
 * Puts a whole new SocialPost into the first FeedItem with the old id; matching uses postId, so
 * the new post may carry a different id, and latestPosts in SocialUserItem rows are left
 * untouched.
 */
fun PagingDataAdapterDelegate<SocialItem>.replacePost(
    postId: Int,
    post: SocialPost,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        val feedPost = firstOrNull { item ->
            item is SocialItem.FeedItem && item.post?.id == postId
        } ?: return@run
        (feedPost as SocialItem.FeedItem).apply { this.post = post }
        if (count == null) {
            indexOf(feedPost)
                .takeUnless { it == -1 }?.run(this@replacePost::notifyItemChanged)
        } else
            count.invoke()
    }
}

/**
 * Follows the same selection and mutation steps as updatePostFlags, but for isSaved and
 * savedCount; user rows are notified with payload Int.MAX_VALUE - 3 and feed rows with null.
 */
fun PagingDataAdapterDelegate<SocialItem>.updatePostStatus(
    postId: Int,
    isSaved: Boolean,
    savedCount: Long?,
    count: (() -> Unit)? = null
) {
    snapshot().run {
        val items = filter { item ->
            when (item) {
                is SocialItem.FeedItem -> item.post?.id == postId
                is SocialItem.SocialUserItem -> item.latestPosts?.any { it.id == postId } == true
                else -> false
            }
        }
        items.forEach { socialFeedItem ->
            when (socialFeedItem) {
                is SocialItem.FeedItem -> {
                    socialFeedItem.post?.isSaved = isSaved
                    socialFeedItem.post?.savedCount = savedCount
                }
                is SocialItem.SocialUserItem -> {
                    socialFeedItem.latestPosts
                        ?.filter { post -> post.id == postId }
                        ?.forEach { post ->
                            post.isSaved = isSaved
                            post.savedCount = savedCount
                        }
                }
                else -> Unit
            }
            if (count == null) {
                indexOf(socialFeedItem).takeUnless { it == -1 }
                    ?.run {
                        notifyItemChanged(
                            this,
                            if (socialFeedItem is SocialItem.SocialUserItem) Int.MAX_VALUE - 3
                            else null
                        )
                    }
            }
        }
        if (items.isNotEmpty()) count?.invoke()
    }
}

// The hashtag feed list's names for the updates above (written from its callers).
fun PagingDataAdapterDelegate<SocialItem>.updateCommentCount(postId: Int, commentCount: Long?, count: (() -> Unit)? = null) =
    updatePostAndNotify(postId, commentCount, count)

/**
 * Takes likeCount before isLiked and reorders them for updatePostFlags, while applyLikeChange
 * keeps updatePostFlags's order, so positional arguments differ between the two.
 */
fun PagingDataAdapterDelegate<SocialItem>.updateLike(postId: Int, likeCount: Long?, isLiked: Boolean, count: (() -> Unit)? = null) =
    updatePostFlags(postId, isLiked, likeCount, count)

fun PagingDataAdapterDelegate<SocialItem>.updateFollow(userId: String, isFollowing: Boolean?, count: (() -> Unit)? = null) =
    setUserStatusByName(userId, isFollowing, count)

fun PagingDataAdapterDelegate<SocialItem>.updatePost(postId: Int, post: SocialPost, count: (() -> Unit)? = null) =
    replacePost(postId, post, count)

fun PagingDataAdapterDelegate<SocialItem>.updateSaved(postId: Int, isSaved: Boolean, savedCount: Long?, count: (() -> Unit)? = null) =
    updatePostStatus(postId, isSaved, savedCount, count)

// The brand feed list's names for the updates above (written from its callers).
fun PagingDataAdapterDelegate<SocialItem>.applyCommentCountChange(postId: Int, commentCount: Long?, count: (() -> Unit)? = null) =
    updatePostAndNotify(postId, commentCount, count)

fun PagingDataAdapterDelegate<SocialItem>.applyLikeChange(postId: Int, isLiked: Boolean, likeCount: Long?, count: (() -> Unit)? = null) =
    updatePostFlags(postId, isLiked, likeCount, count)

fun PagingDataAdapterDelegate<SocialItem>.applyFollowChange(userId: String, isFollowing: Boolean?, count: (() -> Unit)? = null) =
    setUserStatusByName(userId, isFollowing, count)

fun PagingDataAdapterDelegate<SocialItem>.applyPostUpdate(postId: Int, post: SocialPost, count: (() -> Unit)? = null) =
    replacePost(postId, post, count)

fun PagingDataAdapterDelegate<SocialItem>.applySavedPostChange(postId: Int, isSaved: Boolean, savedCount: Long?, count: (() -> Unit)? = null) =
    updatePostStatus(postId, isSaved, savedCount, count)
