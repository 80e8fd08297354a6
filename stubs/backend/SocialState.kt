/*
 * The backend stand-in's style community (State.social, Backend.kt): the social profiles, posts,
 * likes, follows, blocks and comments, seeded from seed.json's "social" section (profiles, posts
 * and tabs in the app's wire form, the rest as plain records) and changed by the calls of
 * SocialApiStandIn. A signed-in account is the profile its social_id names. Each post, profile and
 * comment is answered as the asking user sees it: counts from the current likes, follows and
 * comments, is_liked / is_following from the user's own.
 */
package backend

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.user.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.ZonedDateTime

/** A comment on a post; a reply names the comment it answers in [replyId]. */
class SocialComment(
    val id: Int,
    val postId: Int,
    val replyId: Int?,
    val userId: String,
    val text: String,
    val dateCreated: ZonedDateTime,
    val likers: MutableSet<String> = mutableSetOf(),
)

class SocialState(moshi: Moshi, seed: Map<String, Any?>) {
    private val section = seed["social"] as? Map<*, *> ?: emptyMap<String, Any?>()
    val users: MutableList<SocialUser> = list(moshi, "users", SocialUser::class.java)
    val posts: MutableList<SocialPost> = list(moshi, "posts", SocialPost::class.java)
    val tabs: List<DisplayTab> = list(moshi, "tabs", DisplayTab::class.java)
    /** Post id to the profiles that like it. */
    val likes: MutableMap<Int, MutableSet<String>> = mutableMapOf()
    /** follower to followed. */
    val follows: MutableSet<Pair<String, String>> = mutableSetOf()
    /** blocker to blocked. */
    val blocks: MutableSet<Pair<String, String>> = mutableSetOf()
    val comments: MutableList<SocialComment> = mutableListOf()
    /** Brand name to the profiles that saved the brand. */
    val brandSavers: MutableMap<String, MutableSet<String>> = mutableMapOf()
    /** The short videos watched: the viewer's profile (null signed out) and what the app reported. */
    val watchHistories: MutableList<Pair<String?, com.dorrivan.kream.services.social.VideoPostWatchHistoryDetail>> = mutableListOf()
    /** The saved posts, profile to post id, in the order they were saved. */
    val saves: MutableList<Pair<String, Int>> = mutableListOf()
    /** A product by id (State's catalogue), which a post's product tags carry as the viewer's product sheet reads them. */
    var productOf: (Int) -> com.dorrivan.kream.models.product.Product? = { null }
    /** The tag sections a new post's tags are chosen from, in the order the app lists them. */
    val postTagSections: List<com.dorrivan.kream.models.social.SocialPostTagSection> =
        list(moshi, "post_tags", com.dorrivan.kream.models.social.SocialPostTagSection::class.java)
    private var lastCommentId = 0
    private var lastPostId = 0

    init {
        for (it in records("likes")) likes.getOrPut(State.int(it["post_id"])) { mutableSetOf() } += it["user_id"] as String
        for (it in records("follows")) follows += (it["from"] as String) to (it["to"] as String)
        for (it in records("comments")) {
            comments += SocialComment(
                State.int(it["id"]), State.int(it["post_id"]), (it["reply_id"] as? Number)?.toInt(),
                it["user_id"] as String, it["text"] as String, ZonedDateTime.parse(it["date_created"] as String),
                (it["likers"] as? List<*>).orEmpty().map { liker -> liker as String }.toMutableSet()
            )
        }
        for (it in records("brand_savers")) brandSavers.getOrPut(it["brand"] as String) { mutableSetOf() } += it["user_id"] as String
        for (it in records("saves")) saves += (it["user_id"] as String) to State.int(it["post_id"])
        lastCommentId = comments.maxOfOrNull { it.id } ?: 0
        lastPostId = posts.maxOfOrNull { it.id } ?: 0
    }

    /** The profile of a signed-in account (null when nobody is signed in). */
    fun profileOf(user: User?): String? = user?.socialId

    /** A profile by its id or handle, with or without the leading "@". */
    fun findUser(idOrName: String): SocialUser? {
        val key = idOrName.removePrefix("@")
        return users.firstOrNull { it.id == key || it.username == key }
    }

    fun isBlocked(viewer: String?, author: String): Boolean =
        viewer != null && (blocks.contains(viewer to author) || blocks.contains(author to viewer))

    /** The posts a viewer may see, newest first. */
    fun visiblePosts(viewer: String?): List<SocialPost> =
        posts.filter { !isBlocked(viewer, it.socialUser?.id.orEmpty()) }.sortedByDescending { it.dateCreated }

    /** The products a post tags, on its pictures and its videos. */
    fun taggedProductIds(post: SocialPost): List<Int> =
        post.images.orEmpty().flatMap { image -> image.productTags.orEmpty().map { it.productId } } +
            post.videos.orEmpty().flatMap { video -> video.productTags.orEmpty().map { it.productId } }

    fun followerCount(id: String) = follows.count { it.second == id }

    fun followingCount(id: String) = follows.count { it.first == id }

    /** Profiles as a viewer sees them: without those a block hides, with the viewer's follow flag. */
    fun usersFor(users: List<SocialUser>, viewer: String?): List<SocialUser> =
        users.filter { !isBlocked(viewer, it.id) }.map { userFor(it, viewer) }

    fun userFor(user: SocialUser, viewer: String?): SocialUser = user.copy(
        isFollowing = viewer != null && follows.contains(viewer to user.id),
        followerCount = followerCount(user.id),
        latestPosts = null,
    )

    fun postFor(post: SocialPost, viewer: String?): SocialPost = post.copy(
        socialUser = post.socialUser?.let { findUser(it.id) ?: it }?.let { userFor(it, viewer) },
        isLiked = viewer != null && likes[post.id].orEmpty().contains(viewer),
        likeCount = likes[post.id].orEmpty().size.toLong(),
        commentCount = comments.count { it.postId == post.id }.toLong(),
        images = post.images?.map { image -> image.copy(productTags = image.productTags?.map { it.copy(product = it.product ?: productOf(it.productId)) }) },
        videos = post.videos?.map { video -> video.copy(productTags = video.productTags?.map { it.copy(product = it.product ?: productOf(it.productId)) }) },
        isSaved = viewer != null && saves.contains(viewer to post.id),
        savedCount = saves.count { it.second == post.id }.toLong(),
    )

    fun commentFor(comment: SocialComment, viewer: String?, withReplies: Boolean = true): Comment {
        val replies = comments.filter { it.replyId == comment.id && !isBlocked(viewer, it.userId) }
        return Comment(
            likeCount = comment.likers.size.toLong(),
            lookup = null,
            text = comment.text,
            commentCount = replies.size,
            likers = null,
            id = comment.id,
            socialUser = findUser(comment.userId)?.let { userFor(it, viewer) },
            replyId = comment.replyId,
            dateCreated = comment.dateCreated,
            isLiked = viewer != null && comment.likers.contains(viewer),
            comments = if (withReplies && replies.isNotEmpty()) PaginatedComments(items = replies.take(2).map { commentFor(it, viewer, false) }) else null,
        )
    }

    /** A new post under the next post id. */
    fun addPost(make: (Int) -> SocialPost): SocialPost = make(++lastPostId).also { posts += it }

    fun addComment(postId: Int, replyId: Int?, userId: String, text: String): SocialComment =
        SocialComment(++lastCommentId, postId, replyId, userId, text, ZonedDateTime.now()).also { comments += it }

    @Suppress("UNCHECKED_CAST")
    private fun records(name: String): List<Map<String, Any?>> = section[name] as? List<Map<String, Any?>> ?: emptyList()

    private fun <T> list(moshi: Moshi, name: String, type: Class<T>): MutableList<T> =
        (moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type)).fromJsonValue(section[name] ?: emptyList<Any>())
            ?: emptyList()).toMutableList()
}

/** A brand by its name (any case), as the products carry it; 404 when no product carries it. */
fun State.brandNamed(name: String): ProductExtraBrand =
    products.mapNotNull { it.brand }.firstOrNull { it.name.equals(name, ignoreCase = true) }
        ?: throw ApiError(404, 404, "존재하지 않는 브랜드입니다.")
