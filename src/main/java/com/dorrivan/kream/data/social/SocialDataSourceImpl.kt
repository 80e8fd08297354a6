/*
 * Wraps SocialApi calls for posts, comments, likes, follows and blocks, and hands their outcomes
 * to the SocialDataSource caller. Most methods make one api call inside try. They wrap the
 * returned body in Result.success, or pass a Response<Unit> through toResult, and any thrown
 * Exception becomes Result.failure. getFollowers, getFollowings and getLikedUsers have no try, so
 * their exceptions reach the caller. The class holds only the injected api, so calls need no set
 * order.
 */
package com.dorrivan.kream.data.social

import api.CommentDraft
import api.CommentParam
import api.SocialApi
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.services.social.SocialPostParam
import javax.inject.Inject
import network.toResult
import retrofit2.Response

class SocialDataSourceImpl @Inject constructor(private val socialApi: SocialApi) : SocialDataSource {

    override suspend fun deletePost(postId: Int): Result<Response<Unit>> {
        return try {
            // An exception thrown by deletePost or by toResult is caught below, so the caller
            // always gets a Result.
            socialApi.deletePost(postId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Updates the post when it already has an id, otherwise creates a new one
    override suspend fun createPost(param: SocialPostParam): Result<SocialPost> {
        return try {
            // For example, a param with id 5 goes to updatePost(5, param), while a null id goes to
            // createPost(param). Both branches return the SocialPost the api gives back.
            if (param.id != null){
                // id is read again here; if that read gives null, the NullPointerException is
                // caught below and returned as a failure.
                Result.success(socialApi.updatePost(param.id!!, param))
            } else {
                Result.success(socialApi.createPost(param))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun unblockUser(userId: String): Result<Response<Unit>> {
        return try {
            socialApi.unblockUser(userId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun createComment(commentParam: CommentParam): Result<Comment> {
        return try {
            // Only postId and commentText are sent here. commentId is not read, unlike in
            // replyToComment.
            Result.success(socialApi.addPostComment(commentParam.postId, commentParam.commentText))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getFollowers(
        userId: String,
        sort: String?
    ): PaginatedSocialUser {
        // Unlike the Result-returning methods, nothing is caught here. A failed followers call
        // throws to the caller.
        return socialApi.followers(userId, sort)
    }

    override suspend fun followUser(userId: String): Result<Response<Unit>> {
        return try {
            socialApi.followUser(userId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun likePost(postId: Int): Result<SocialActionCount> {
        return try {
            Result.success(socialApi.likePost(postId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun unlikeComment(commentId: Int): Result<SocialActionCount> {
        return try {
            Result.success(socialApi.unlikeComment(commentId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getUserSummary(userId: String): Result<SocialUserSummary> {
        return try {
            Result.success(socialApi.getSocialUser(userId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // A post id of -1 means the likers of a comment are requested
    override suspend fun getLikedUsers(draft: CommentDraft): PaginatedSocialUser {
        // For example, a draft with postId 12 calls likers(12, text), while postId -1 calls
        // commentLikers(draft.commentId, text). Any other id, including other negative ones, takes
        // the post branch.
        return if(draft.postId != -1) {
            socialApi.likers(draft.postId, draft.text)
        } else {
            socialApi.commentLikers(draft.commentId, draft.text)
        }
    }

    override suspend fun replyToComment(commentParam: CommentParam): Result<Comment> {
        return try {
            // If commentId is null, the !! throws NullPointerException, which the catch returns as
            // a failure. A reply therefore needs commentId set, and postId is not sent.
            Result.success(socialApi.replyToComment(commentParam.commentId!!, commentParam.commentText))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun unfollowUser(userId: String): Result<Response<Unit>> {
        return try {
            socialApi.unfollowUser(userId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getPost(postId: Int): Result<SocialPost> {
        return try {
            Result.success(socialApi.getPost(postId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun blockUser(userId: String): Result<Response<Unit>> {
        return try {
            socialApi.blockUser(userId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun unlikePost(postId: Int): Result<SocialActionCount> {
        return try {
            // Like likePost, this passes on the SocialActionCount from the api unchanged. The
            // api's returned count is what callers see, not a value computed here.
            Result.success(socialApi.unlikePost(postId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getFollowings(
        userId: String,
        sort: String?
    ): PaginatedSocialUser {
        // As in getFollowers, there is no catch, so exceptions from following propagate.
        return socialApi.following(userId, sort)
    }

    override suspend fun likeComment(commentId: Int): Result<SocialActionCount> {
        return try {
            Result.success(socialApi.likeComment(commentId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteComment(commentId: Int): Result<Response<Unit>> {
        return try {
            // This follows the same Response<Unit> path as deletePost, blockUser and the follow
            // methods.
            socialApi.deleteComment(commentId).toResult()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
