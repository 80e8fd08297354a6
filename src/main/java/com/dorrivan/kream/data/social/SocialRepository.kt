/*
 * Wraps SocialDataSource calls for users, posts, likes and comments in cold flows that emit the
 * data source's Result and, on success, push the change into shared flows that other screens
 * observe. Each call runs only when its flow is collected, and most of them update their shared
 * state before emitting, so observers already hold the change when the caller sees the result.
 * Writing or deleting a comment starts a background refetch of the post on appScope to refresh its
 * comment count. The signed-in user's summary is loaded at construction and reloaded whenever
 * style counts emit.
 */
package com.dorrivan.kream.data.social

import app.action.Action
import api.CommentDraft
import api.CommentParam
import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Singleton
class SocialRepository @Inject constructor(
    private val appScope: CoroutineScope,
    private val socialDataSource: SocialDataSource,
    getSavePostUseCase: GetUserStyleUseCase,
    private val app: NotificationView
) {
    /**
     * Holds only the latest follow or unfollow, replays it to each new collector, and drops an
     * assignment equal to the current value.
     */
    private val userState = MutableStateFlow<Action<SocialUser>?>(null)
    val userFlow: StateFlow<Action<SocialUser>?> = userState
    /**
     * Block and unblock events with no replay and no buffer, so emit suspends until current
     * subscribers take the value and does nothing when there are none.
     */
    internal val userEventSubject = MutableSharedFlow<Action<SocialUser>>()
    val userEvents: SharedFlow<Action<SocialUser>> = userEventSubject
    /**
     * The second value of each pair is the like count returned by the server for that post.
     */
    private val postState = MutableStateFlow<Action<Pair<SocialPost, Long?>>?>(null)
    val postFlow: StateFlow<Action<Pair<SocialPost, Long?>>?> = postState
    private val commentState = MutableStateFlow<Action<Pair<Comment, Long?>>?>(null)
    val commentFlow: StateFlow<Action<Pair<Comment, Long?>>?> = commentState
    private val userSummaryState = MutableStateFlow<SocialUserSummary?>(null)
    val userSummaryFlow: StateFlow<SocialUserSummary?> = userSummaryState
    /**
     * Although named like an event stream, this is a StateFlow, so only the latest post add,
     * update or delete is kept and it is replayed on subscribe.
     */
    private val postEventSubject = MutableStateFlow<Action<SocialPost>?>(null)
    val postEvents: StateFlow<Action<SocialPost>?> = postEventSubject
    /**
     * Pairs a post id with that post's comment count.
     */
    private val commentCountState = MutableStateFlow<Action<Pair<Int, Long?>>?>(null)
    val commentCountFlow: StateFlow<Action<Pair<Int, Long?>>?> = commentCountState
    /**
     * The post as refetched after one of its comments was written or deleted. No replay.
     */
    private val commentedPostSubject = MutableSharedFlow<SocialPost>()
    val commentedPosts: SharedFlow<SocialPost> = commentedPostSubject

    init {
        // Loads the signed-in user's summary and refreshes it whenever the use case emits.
        appScope.launch {
            launch {
                getMySocialUserSummary()
            }
            launch {
                getSavePostUseCase.observeStyleCounts().collectLatest {
                    getMySocialUserSummary()
                }
            }
        }
    }

    /**
     * Any successful fetch overwrites the shared summary, even for another user's id, so
     * userSummaryFlow holds whichever summary was fetched last; failures leave it as it was.
     */
    fun getSocialUserSummary(userId: String) = flow {
        val result = socialDataSource.getUserSummary(userId)
        result.getOrNull()?.let {
            userSummaryState.value = it
        }
        emit(result)
    }


    internal suspend fun getMySocialUserSummary() {
        // With no current user id nothing is fetched and the summary stays unchanged.
        app.getCurrentUserId()?.also {
            val result = socialDataSource.getUserSummary(it)
            result.getOrNull()?.let {
                userSummaryState.value = it
            }
        }
    }




    fun unfollow(user: SocialUser) = flow {
        val result = socialDataSource.unfollowUser(user.id)
        if (result.isSuccess) {
            userState.value = Action.Deleted(user)
        }
        emit(result)
    }

    fun unblock(user: SocialUser) = flow {
        val result = socialDataSource.unblockUser(user.id)
        if (result.isSuccess) {
            // Emitting on appScope keeps this flow from waiting on subscribers, so the event may
            // arrive after the result below.
            appScope.launch { userEventSubject.emit(Action.Deleted(user)) }
        }
        emit(result)
    }

    fun block(user: SocialUser) = flow {
        val result = socialDataSource.blockUser(user.id)
        if (result.isSuccess) {
            appScope.launch { userEventSubject.emit(Action.Added(user)) }
        }
        emit(result)
    }

    /**
     * Passes the draft straight to getLikedUsers and touches no shared state.
     */
    suspend fun loadSocialUserPage(commentDraft: CommentDraft): PaginatedSocialUser = socialDataSource.getLikedUsers(commentDraft)
    fun follow(user: SocialUser) = flow {
        val result = socialDataSource.followUser(user.id)
        if (result.isSuccess) {
            userState.value = Action.Added(user)
        }
        emit(result)
    }

    fun getPost(id: Int) = flow {
        val result = socialDataSource.getPost(id)
        result.getOrNull()?.let {
            // Seeds the shared comment count from the fetched post, keyed by its id.
            commentCountState.value = Action.Updated(it.id to it.commentCount)
        }
        emit(result)
    }

    suspend fun getFollowers(id: String, cursor: String?): PaginatedSocialUser = socialDataSource.getFollowers(id, cursor)
    suspend fun getFollowing(id: String, cursor: String?): PaginatedSocialUser = socialDataSource.getFollowings(id, cursor)
    private fun offerCommentCount(id: Int) {
            // Runs detached from the caller's flow; a failed refetch updates nothing.
            appScope.launch {
                val result = socialDataSource.getPost(id)
                result.getOrNull()?.let {
                    commentCountState.value = Action.Updated(it.id to it.commentCount)
                    // Emitted after the count is set, so a subscriber to commentedPosts can
                    // already read the new count.
                    commentedPostSubject.emit(it)
                }
            }
    }

    fun post(param: SocialPostParam) = flow {
        val result  = socialDataSource.createPost(param)
        val feedPost = result.getOrNull()
        // A non-null id marks an edit and is published as Updated; a null id marks a new post and
        // is published as Added, and a failed call publishes nothing in either case.
        if (param.id != null) {
            feedPost?.let {
                postEventSubject.value = Action.Updated(it)
            }
        } else {
            feedPost?.let {
                postEventSubject.value = Action.Added(it)
            }
        }
        emit(result)
    }

    /**
     * Publishes a removal without calling the server.
     */
    fun emitPostRemoval(post: SocialPost) {
        postEventSubject.value = Action.Deleted(post)
    }

    fun likePost(post: SocialPost) = flow {
        val result = socialDataSource.likePost(post.id)
        result.getOrNull()?.let {
            // If the server reports count 12, observers receive Added(post to 12).
            postState.value = Action.Added(post to it.count)
        }
        emit(result)
    }

    fun unlikePost(post: SocialPost) = flow {
        val result = socialDataSource.unlikePost(post.id)
        result.getOrNull()?.let {
            // Carries the count after the unlike, so observers need not decrement it themselves.
            postState.value = Action.Deleted(post to it.count)
        }
        emit(result)
    }

    fun unlikeComment(comment: Comment) = flow {
        val result = socialDataSource.unlikeComment(comment.id)
        result.getOrNull()?.let {
            commentState.value = Action.Deleted(comment to it.count)
        }
        emit(result)
    }

    fun likeComment(comment: Comment) = flow {
        val result = socialDataSource.likeComment(comment.id)
        result.getOrNull()?.let {
            commentState.value = Action.Added(comment to it.count)
        }
        emit(result)
    }

    /**
     * The delete needs only the comment id; postId is used to refetch the post's comment count.
     */
    fun deleteComment(postId: Int,commentId: Int) = flow {
        val result = socialDataSource.deleteComment(commentId)
        if(result.isSuccess) {
            offerCommentCount(postId)
        }
        emit(result)
    }

    fun postComment(commentParam: CommentParam) = flow {
        val result = socialDataSource.createComment(commentParam)
        if(result.isSuccess) {
            offerCommentCount(commentParam.postId)
        }
        emit(result)
    }

    fun postNestedComment(commentParam: CommentParam) = flow {
        // Replies refresh the same post count as top-level comments.
        val result = socialDataSource.replyToComment(commentParam)
        if(result.isSuccess) {
            offerCommentCount(commentParam.postId)
        }
        emit(result)
    }

    fun deletePost(post: SocialPost) = flow {
        val result = socialDataSource.deletePost(post.id)
        if(result.isSuccess) {
            // Publishes the removal only after the server confirms it, unlike emitPostRemoval.
            postEventSubject.value = Action.Deleted(post)
        }
        emit(result)
    }
}
