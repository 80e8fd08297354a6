/*
 * Wraps a FollowingPagingFactory and exposes its paged feed as LiveData. It changes rows that are
 * already loaded through a single path, updatePagingData, which hands a mapping of the current
 * PagingData to the factory. The post and user helpers find rows by id and copy only the changed
 * fields. The update functions apply a use-case Result only when it succeeded.
 */
package com.dorrivan.kream.ui.social.following

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.map
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The following feed's pages (FollowingPagingFactory) and the changes FollowingViewModel makes to
 * the rows already loaded. Written from its callers in FollowingViewModel and
 * PostSocialPostObserver: pagingData, invalidate, updatePagingData and the update functions, each
 * given the use case's result.
 */
class SocialPagingHelper(viewModel: FollowingViewModel, scope: CoroutineScope) {

    private val factory = FollowingPagingFactory(viewModel, scope)

    val pagingData: LiveData<PagingData<SocialItem>>
        get() = factory.pagingLiveData

    fun invalidate() = factory.invalidate()

    /**
     * block runs inside a receiver lambda, where this is the current PagingData.
     */
    fun updatePagingData(block: (PagingData<SocialItem>) -> PagingData<SocialItem>) =
        factory.mapPagingLiveData { block(this) }

    private fun updatePost(postId: Int, change: (SocialPost) -> SocialPost) = updatePagingData { data ->
        data.map { item ->
            val post = (item as? SocialItem.FeedItem)?.post
            // A row that is not a FeedItem, or has a null post, gets a null id and is passed
            // through unchanged; every row holding postId is changed.
            if (post?.id == postId) item.copy(post = change(post)) else item
        }
    }

    private fun updateUser(userId: String, change: (SocialUser) -> SocialUser) = updatePagingData { data ->
        data.map { item ->
            when {
                // A user is matched both as a post's author and as a user row; a null socialUser
                // stays null through let.
                item is SocialItem.FeedItem && item.post?.socialUser?.id == userId ->
                    item.copy(post = item.post?.let { it.copy(socialUser = it.socialUser?.let(change)) })
                item is SocialItem.SocialUserItem && item.socialUser?.id == userId ->
                    item.copy(socialUser = item.socialUser?.let(change))
                else -> item
            }
        }
    }

    /**
     * A null likeCount keeps the old count: with likeCount null and an old count of 12, the count
     * stays 12 while isLiked changes.
     */
    fun setLiked(postId: Int, liked: Boolean, likeCount: Long?) =
        updatePost(postId) { it.copy(isLiked = liked, likeCount = likeCount ?: it.likeCount) }

    fun setCommentCount(postId: Int, commentCount: Long?) =
        updatePost(postId) { it.copy(commentCount = commentCount ?: it.commentCount) }

    fun setFollowing(user: SocialUser, following: Boolean) =
        updateUser(user.id) { it.copy(isFollowing = following) }

    // A like, save or follow that went through flips the state the row was shown with.
    fun updateLike(post: SocialPost, result: Result<SocialActionCount>) {
        // The new state negates the passed post's isLiked, so a null isLiked is treated as false
        // and becomes true.
        result.onSuccess { setLiked(post.id, post.isLiked != true, it.count) }
    }

    fun updateSavedPost(post: SocialPost, result: Result<SocialActionCount>) {
        result.onSuccess { count ->
            updatePost(post.id) { it.copy(isSaved = post.isSaved != true, savedCount = count.count ?: it.savedCount) }
        }
    }

    fun updateFollow(user: SocialUser, result: Result<Response<Unit>>) {
        // A successful Result can still hold an HTTP error response, so isSuccessful is checked as
        // well.
        result.onSuccess { if (it.isSuccessful) setFollowing(user, user.isFollowing != true) }
    }

    fun updateUserSummary(user: SocialUser, summary: Result<SocialUserSummary>) {
        summary.onSuccess { value ->
            updateUser(user.id) { it.copy(followerCount = value.followerCount ?: it.followerCount) }
        }
    }
}
