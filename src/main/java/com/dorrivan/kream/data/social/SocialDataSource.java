/*
 * Declares the suspending social calls for posts, comments, likes, follows, blocks and user lists.
 * Single-object and action calls answer with a Kotlin Result. In deletes, follows and blocks, that
 * Result carries a Retrofit Response with a Unit body, and in likes it carries a
 * SocialActionCount. The three list calls return a PaginatedSocialUser page directly. Every method
 * takes the Continuation as its last argument, which is the shape a Kotlin suspend function has
 * when seen from Java.
 */
package com.dorrivan.kream.data.social;

import api.CommentDraft;
import api.CommentParam;

import com.dorrivan.kream.models.social.Comment;
import com.dorrivan.kream.models.social.PaginatedSocialUser;
import com.dorrivan.kream.models.social.SocialActionCount;
import com.dorrivan.kream.models.social.SocialPost;
import com.dorrivan.kream.models.social.SocialUserSummary;
import com.dorrivan.kream.services.social.SocialPostParam;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import retrofit2.Response;

public interface SocialDataSource {

    /**
     * The returned Object is either the finished value or the coroutine-suspended marker, which is
     * why the return type is a nullable Object. The value the caller actually awaits is the type
     * named in the Continuation.
     */
    @Nullable
    Object getPost(int postId, @NotNull Continuation<? super @NotNull Result<SocialPost>> continuation);

    @Nullable
    Object createPost(@NotNull SocialPostParam socialPostParam, @NotNull Continuation<? super @NotNull Result<SocialPost>> continuation);

    /**
     * A Response<Unit> keeps the HTTP status and headers while expecting no body, so callers check
     * success on the Response held inside the Result.
     */
    @Nullable
    Object deletePost(int id, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> continuation);

    @Nullable
    Object deleteComment(int id, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> continuation);

    /**
     * User-targeted calls take a String id, while the post and comment calls that take an id use
     * an int.
     */
    @Nullable
    Object unblockUser(@NotNull String id2, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> continuation);

    @Nullable
    Object createComment(@NotNull CommentParam commentParam, @NotNull Continuation<? super @NotNull Result<Comment>> continuation);

    /**
     * List calls return their page with no Result wrapper, so the return value has no failure case
     * for a caller to inspect.
     */
    @Nullable
    Object getFollowers(@NotNull String id, @Nullable String cursor, @NotNull Continuation<? super @NotNull PaginatedSocialUser> cont);

    @Nullable
    Object followUser(@NotNull String id, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> cont);

    /**
     * Each like and unlike call answers with the new SocialActionCount inside a Result.
     */
    @Nullable
    Object likePost(int postId, @NotNull Continuation<? super @NotNull Result<SocialActionCount>> cont);

    @Nullable
    Object unlikeComment(int commentId, @NotNull Continuation<? super @NotNull Result<SocialActionCount>> cont);

    @Nullable
    Object getUserSummary(@NotNull String user, @NotNull Continuation<? super @NotNull Result<SocialUserSummary>> cont);

    /**
     * Unlike getFollowers and getFollowings, this call takes a single CommentDraft and no nullable
     * String argument.
     */
    @Nullable
    Object getLikedUsers(@NotNull CommentDraft cd, @NotNull Continuation<? super @NotNull PaginatedSocialUser> cont);

    /**
     * Takes the same CommentParam type as createComment and likewise answers with a Comment.
     */
    @Nullable
    Object replyToComment(@NotNull CommentParam cp, @NotNull Continuation<? super @NotNull Result<Comment>> cont);

    @Nullable
    Object unfollowUser(@NotNull String u, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> cont);

    @Nullable
    Object blockUser(@NotNull String id, @NotNull Continuation<? super @NotNull Result<Response<Unit>>> cont);

    @Nullable
    Object unlikePost(int postId, @NotNull Continuation<? super @NotNull Result<SocialActionCount>> cont);

    @Nullable
    Object getFollowings(@NotNull String u, @Nullable String n, @NotNull Continuation<? super @NotNull PaginatedSocialUser> cont);

    @Nullable
    Object likeComment(int commentId, @NotNull Continuation<? super @NotNull Result<SocialActionCount>> cont);
}
