/*
 * Declares the social endpoints as Retrofit suspend functions, so a Retrofit instance built
 * elsewhere generates each HTTP call and callers await it inside a coroutine. Calls that return a
 * parsed model raise an exception on a non-2xx status. Follow, block, delete and watch-history
 * calls return Response<Unit>, which leaves the status code for the caller to check. Paged
 * endpoints share an opaque cursor query parameter, and nullable query arguments left null are
 * dropped from the URL, so optional filters stay off the request. Paths have no leading slash, so
 * they resolve beneath the base URL's own path.
 */
package api

import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginateSearchSuggestText
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.models.social.SocialPostTagSection
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.models.social.VideoStatus
import com.dorrivan.kream.services.social.CommentText
import com.dorrivan.kream.services.social.PostVideoParam
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.services.social.WatchHistoriesParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {

    /**
     * The path value fills one segment after s/feed/. onlyVideo is a non-null Boolean, so
     * only_video=false is sent on every call, while cursor, per_page and target_post_id appear
     * only when given.
     */
    @GET("s/feed/{path}/")
    suspend fun feed(
        @Path("path") path: String,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null,
    ): PaginatedSocialPost

    /**
     * Takes the same query set as feed with a different route prefix, and returns the same
     * PaginatedSocialPost so callers can page both alike.
     */
    @GET("s/feed/homecards/{path}/")
    suspend fun feedHomeCards(
        @Path("path") path: String,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null,
    ): PaginatedSocialPost

    /**
     * sort has no default, so every caller must name it, though passing null still omits it; this
     * route takes no per_page.
     */
    @GET("s/feed/products/{product_id}/")
    suspend fun feedByProduct(
        @Path("product_id") productId: Int,
        @Query("cursor") cursor: String? = null,
        @Query("sort") sort: String?,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null
    ): PaginatedSocialPost

    /**
     * The tag is a path segment, so Retrofit URL-encodes it rather than sending it as a query
     * value.
     */
    @GET("s/feed/tags/{tag}/")
    suspend fun feedByTag(
        @Path("tag") tag: String,
        @Query("cursor") cursor: String? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null
    ): PaginatedSocialPost

    /**
     * Two path segments are filled here: userId as a String and product_id as an Int.
     */
    @GET("s/users/{userId}/products/{product_id}/")
    suspend fun feedByUserProduct(
        @Path("userId") userId: String,
        @Path("product_id") productId: Int,
        @Query("cursor") cursor: String? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null
    ): PaginatedSocialPost

    /**
     * The brand name is placed in the path, and the optional sort is dropped when null.
     */
    @GET("s/brands/{brand_name}/tagged_posts/")
    suspend fun brandTaggedPosts(
        @Path("brand_name") brandName: String,
        @Query("cursor") cursor: String? = null,
        @Query("sort") sort: String? = null,
        @Query("only_video") onlyVideo: Boolean = false,
        @Query("target_post_id") targetPostId: Int? = null
    ): PaginatedSocialPost

    // social user properties
    @GET("s/users/{userId}/")
    suspend fun getSocialUser(
        @Path("userId") userId: String
    ): SocialUserSummary

    /**
     * Pages through users with only a cursor; no page size can be set.
     */
    @GET("s/users/{userId}/similar-interest/")
    suspend fun similarInterestUsers(
        @Path("userId") userId: String,
        @Query("cursor") cursor: String? = null,
    ): PaginatedSocialUser

    /**
     * Following and followers differ only in the last path segment and share the
     * PaginatedSocialUser shape.
     */
    @GET("s/users/{userId}/following/")
    suspend fun following(
        @Path("userId") userId: String,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
    ): PaginatedSocialUser

    @GET("s/users/{userId}/followers/")
    suspend fun followers(
        @Path("userId") userId: String,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
    ): PaginatedSocialUser

    /**
     * Returns PaginatedStyleTab, the same type as tabs, so tab paging code can consume it.
     */
    @GET("s/users/{userId}/tagged_products/")
    suspend fun taggedProducts(
        @Path("userId") userId: String,
        @Query("sub_group") subGroup: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("cursor") cursor: String? = null
    ): PaginatedStyleTab

    // social user actions
    @POST("s/users/{userId}/follow/")
    suspend fun followUser(
        @Path("userId") userId: String,
    ): Response<Unit>

    /**
     * Uses the same path as followUser; only the HTTP method decides between follow and unfollow.
     */
    @DELETE("s/users/{userId}/follow/")
    suspend fun unfollowUser(
        @Path("userId") userId: String,
    ): Response<Unit>

    /**
     * The path carries no user id, and only a cursor is sent.
     */
    @GET("s/users/blocked_users/")
    suspend fun blockedUsers(
        @Query("cursor") cursor: String? = null,
    ): PaginatedSocialUser

    /**
     * Block and unblock mirror follow and unfollow: POST and DELETE on one path, each returning
     * Response<Unit>.
     */
    @POST("s/users/{userId}/block/")
    suspend fun blockUser(
        @Path("userId") userId: String,
    ): Response<Unit>

    @DELETE("s/users/{userId}/block/")
    suspend fun unblockUser(
        @Path("userId") userId: String,
    ): Response<Unit>

    // style config & notices
    @GET("s/config/")
    suspend fun styleConfig(): StyleConfig

    /**
     * Kotlin names differ from the wire names here: tabKey is key, videoOnly is only_video, postId
     * is target_post_id and countAll is per_page. Every argument is optional, and only videoOnly
     * is always sent.
     */
    @GET("s/tabs/")
    suspend fun tabs(
        @Query("key") tabKey: String? = null,
        @Query("sub_group") subGroupId: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("only_video") videoOnly: Boolean = false,
        @Query("target_post_id") postId: Int? = null,
        @Query("per_page") countAll: Int? = null,
    ): PaginatedStyleTab

    /**
     * noticeConsumed is non-null, so notice_consumed=false goes out unless the caller passes true.
     */
    @GET("s/style_notice")
    suspend fun styleNotice(
        @Query("referrer") referrer: String? = null,
        @Query("notice_consumed") noticeConsumed: Boolean = false
    ): StyleNotice

    /**
     * Returns a plain list with no cursor, so the whole result arrives in one response.
     */
    @GET("s/post_tags/")
    suspend fun postTags(): List<SocialPostTagSection>

    /**
     * Returns ProductSuggest from the product models rather than a social paged type.
     */
    @GET("s/delivered_products")
    suspend fun deliveredProducts(
        @Query("cursor") cursor: String? = null,
    ): ProductSuggest

    /**
     * Each query argument is optional; with all three null the request carries no query string.
     */
    @GET("s/search/suggest_text/")
    suspend fun suggestText(
        @Query("cursor") cursor: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("per_page") perPage: Int? = null,
    ): PaginateSearchSuggestText

    // Written from its caller, GetSearchResultUseCase; the path is a guess beside suggest_text.
    @GET("s/search/")
    suspend fun getSearchResult(
        @Query("cursor") page: String?,
        @Query("keyword") keyword: String?,
        @Query("sort") sort: String?,
        @Query("label") label: String?,
    ): PaginateSearchSuggestText

    // social post CRUD
    @POST("s/posts/")
    suspend fun createPost(
        @Body socialPostParam: SocialPostParam
    ): SocialPost

    /**
     * The same path serves read, update (POST with a body) and delete; only the method and body
     * tell them apart.
     */
    @GET("s/posts/{post_id}/")
    suspend fun getPost(
        @Path("post_id") postId: Int
    ): SocialPost

    @POST("s/posts/{post_id}/")
    suspend fun updatePost(
        @Path("post_id") postid: Int,
        @Body socialPostParam: SocialPostParam
    ): SocialPost

    /**
     * Returns Response<Unit>, so the caller reads success from the status code.
     */
    @DELETE("s/posts/{post_id}/")
    suspend fun deletePost(
        @Path("post_id") postId: Int,
    ): Response<Unit>

    // social post actions
    @POST("s/posts/{post_id}/like/")
    suspend fun likePost(
        @Path("post_id") postId: Int,
    ): SocialActionCount

    /**
     * Like and unlike both return SocialActionCount, which lets the caller take the count from the
     * reply.
     */
    @DELETE("s/posts/{post_id}/like/")
    suspend fun unlikePost(
        @Path("post_id") postId: Int,
    ): SocialActionCount

    /**
     * Likers of a post use the same cursor and per_page pair as following and followers.
     */
    @GET("s/posts/{post_id}/likers/")
    suspend fun likers(
        @Path("post_id") postId: Int,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
    ): PaginatedSocialUser

    @GET("s/posts/{post_id}/comments/")
    suspend fun comments(
        @Path("post_id") postId: Int,
        @Query("cursor") cursor: String? = null,
    ): PaginatedComments

    /**
     * CommentText is serialized as the JSON body by the converter installed on the Retrofit
     * instance.
     */
    @POST("s/posts/{post_id}/comments/")
    suspend fun addPostComment(
        @Path("post_id") postId: Int,
        @Body commentText: CommentText
    ): Comment

    /**
     * Sends PostVideoParam as the body and parses the reply as a PaginatedSocialPost page.
     */
    @POST("s/posts/videos/")
    suspend fun uploadPostVideo(
        @Body postVideoParam: PostVideoParam
    ): PaginatedSocialPost

    /**
     * Post ids go in one query string, so any joining happens in the caller; the reply object is
     * parsed into a map keyed by Int post id.
     */
    @GET("s/post_video_status/")
    suspend fun postVideoStatus(
        @Query("post_ids") postIds: String
    ): Map<Int, VideoStatus>

    /**
     * Only the status comes back; no body is parsed.
     */
    @POST("s/posts/watch_histories/")
    suspend fun recordWatchHistories(
        @Body watchHistoriesParam: WatchHistoriesParam
    ): Response<Unit>

    /**
     * Returns a plain list without paging.
     */
    @GET("s/posts/{post_id}/recommend/")
    suspend fun postRecommendations(
        @Path("post_id") postId: Int
    ): List<SocialPostDetailRecommend>

    // social comment actions
    @POST("s/comments/{comment_id}/comments/")
    suspend fun replyToComment(
        @Path("comment_id") commentId: Int,
        @Body commentText: CommentText
    ): Comment

    /**
     * Shares its path with replyToComment: GET pages the replies, while POST adds one.
     */
    @GET("s/comments/{comment_id}/comments/")
    suspend fun nestedComments(
        @Path("comment_id") commentId: Int,
        @Query("cursor") cursor: String? = null,
    ): PaginatedComments

    /**
     * The argument named postId fills the comment_id segment.
     */
    @POST("s/comments/{comment_id}/like/")
    suspend fun likeComment(
        @Path("comment_id") postId: Int,
    ): SocialActionCount

    @DELETE("s/comments/{comment_id}/")
    suspend fun deleteComment(
        @Path("comment_id") commentId: Int,
    ): Response<Unit>

    /**
     * Mirrors likeComment with DELETE on the same path, and also returns SocialActionCount.
     */
    @DELETE("s/comments/{comment_id}/like/")
    suspend fun unlikeComment(
        @Path("comment_id") postId: Int,
    ): SocialActionCount

    /**
     * Pages comment likers with the same cursor and per_page parameters as likers does for posts.
     */
    @GET("s/comments/{comment_id}/likers/")
    suspend fun commentLikers(
        @Path("comment_id") commentId: Int,
        @Query("cursor") cursor: String? = null,
        @Query("per_page") perPage: Int? = null,
    ): PaginatedSocialUser
}
