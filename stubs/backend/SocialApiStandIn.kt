/*
 * Backend stand-in (Backend.kt): the style community's calls of api.SocialApi, on State.social
 * (SocialState.kt): the style tabs and feeds, posts with their likes and comments, profiles with
 * their follows and blocks. What a call changes (a like, a comment, a follow, a block) later calls
 * see, in the counts and flags each answer carries.
 */
package backend

import api.SocialApi
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.models.social.PaginateSearchSuggestText
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.RecommendViewType
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialPostDetailRecommend
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.services.social.CommentText
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialImage
import com.dorrivan.kream.models.social.SocialPostTag
import com.dorrivan.kream.models.social.SocialPostTagSection
import com.dorrivan.kream.services.social.SocialPostParam
import java.time.ZonedDateTime
import retrofit2.Response

class SocialApiStandIn(private val b: Backend) : SocialApi by notServed() {
    private val social get() = b.state.social

    /** The asking user's profile, or null when nobody is signed in. */
    private fun viewer(): String? = social.profileOf(b.user())

    /** The asking user's profile; 401 when nobody is signed in. */
    private fun me(): String = social.profileOf(b.me()) ?: throw ApiError(403, 403, "스타일 프로필이 없습니다.")

    private fun user(idOrName: String): SocialUser =
        social.findUser(idOrName)?.takeUnless { social.isBlocked(viewer(), it.id) }
            ?: throw ApiError(404, 404, "존재하지 않는 사용자입니다.")

    private fun post(id: Int): SocialPost =
        social.posts.firstOrNull { it.id == id }?.takeUnless { social.isBlocked(viewer(), it.socialUser?.id.orEmpty()) }
            ?: throw ApiError(404, 404, "존재하지 않는 게시물입니다.")

    private fun comment(id: Int): SocialComment =
        social.comments.firstOrNull { it.id == id } ?: throw ApiError(404, 404, "존재하지 않는 댓글입니다.")

    private fun posts(posts: List<SocialPost>, cursor: String?, perPage: Int? = null): PaginatedSocialPost =
        page(posts.map { social.postFor(it, viewer()) }, cursor, perPage ?: 20) { page ->
            PaginatedSocialPost(null, null, null, page.map { StyleFeedItem(StyleFeedItem.ItemType.SocialPost, null, it, null) }, null)
        }

    private fun users(users: List<SocialUser>, cursor: String?, perPage: Int? = null): PaginatedSocialUser =
        page(social.usersFor(users, viewer()), cursor, perPage ?: 30) {
            PaginatedSocialUser(null, null, null, it)
        }

    private fun taggedProductIds(post: SocialPost): List<Int> = social.taggedProductIds(post)

    private fun hasTag(post: SocialPost, tag: String): Boolean =
        post.postTags.orEmpty().any { it.name.equals(tag, ignoreCase = true) } ||
            Regex("#([\\p{L}\\p{N}_]+)").findAll(post.text.orEmpty()).any { it.groupValues[1].equals(tag, ignoreCase = true) }

    /**
     * The short-video viewer's feeds: with only_video, the video posts alone,
     * from the post the viewer opened on (target_post_id) when it is among them.
     */
    private fun videos(posts: List<SocialPost>, onlyVideo: Boolean, targetPostId: Int?): List<SocialPost> {
        if (!onlyVideo) return posts
        val videos = posts.filter { !it.videos.isNullOrEmpty() }
        return if (targetPostId == null) videos else videos.dropWhile { it.id != targetPostId }.ifEmpty { videos }
    }

    /** The viewer's watch records: each video post watched, for how long, kept on the state (signed out too, without a user). */
    override suspend fun recordWatchHistories(watchHistoriesParam: com.dorrivan.kream.services.social.WatchHistoriesParam): retrofit2.Response<Unit> {
        social.watchHistories += watchHistoriesParam.items.map { viewer() to it }
        return retrofit2.Response.success(Unit)
    }

    /** A feed by its path: the following feed, the newest or the popular posts (the discovery tab's too), or a profile's posts. */
    private fun feedPosts(path: String): List<SocialPost> {
        val viewer = viewer()
        val visible = social.visiblePosts(viewer)
        return when (path) {
            "following" -> visible.filter { viewer != null && social.follows.contains(viewer to it.socialUser?.id) }
            "newest" -> visible
            "popular", "trending", "discovery" -> visible.sortedByDescending { social.likes[it.id].orEmpty().size }
            else -> {
                val owner = user(path)
                visible.filter { it.socialUser?.id == owner.id }
            }
        }
    }

    override suspend fun styleConfig(): StyleConfig = b.state.styleConfig

    /** The style tabs and the asked tab's (else the default tab's) first page. */
    override suspend fun tabs(tabKey: String?, subGroupId: Int?, sort: String?, cursor: String?, videoOnly: Boolean, postId: Int?, countAll: Int?): PaginatedStyleTab {
        val tab = social.tabs.firstOrNull { it.key == tabKey } ?: social.tabs.firstOrNull { it.isDefault == true } ?: social.tabs.first()
        val feed = videos(feedPosts(tab.key.orEmpty().removePrefix("style_")), videoOnly, postId)
        return page(feed.map { social.postFor(it, viewer()) }, cursor, countAll ?: 20) { page ->
            PaginatedStyleTab(social.tabs, tab, page.map { StyleFeedItem(StyleFeedItem.ItemType.SocialPost, null, it, null) }, sort, null, null, null, null)
        }
    }

    /** No notice is pending for anyone. */
    override suspend fun styleNotice(referrer: String?, noticeConsumed: Boolean): StyleNotice = StyleNotice(null, null, null)

    override suspend fun feed(path: String, cursor: String?, perPage: Int?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost =
        posts(videos(feedPosts(path), onlyVideo, targetPostId), cursor, perPage)

    /** A home card's feed (kreamapp://social/homecards/{path}): the posts of the feed that path names. */
    override suspend fun feedHomeCards(path: String, cursor: String?, perPage: Int?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost =
        posts(videos(feedPosts(path), onlyVideo, targetPostId), cursor, perPage)

    override suspend fun feedByTag(tag: String, cursor: String?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost =
        posts(videos(social.visiblePosts(viewer()).filter { hasTag(it, tag) }, onlyVideo, targetPostId), cursor)

    override suspend fun feedByProduct(productId: Int, cursor: String?, sort: String?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost {
        val tagged = social.visiblePosts(viewer()).filter { productId in taggedProductIds(it) }
        return posts(videos(if (sort == "popular") tagged.sortedByDescending { social.likes[it.id].orEmpty().size } else tagged, onlyVideo, targetPostId), cursor)
    }

    override suspend fun feedByUserProduct(userId: String, productId: Int, cursor: String?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost {
        val owner = user(userId)
        return posts(social.visiblePosts(viewer()).filter { it.socialUser?.id == owner.id && productId in taggedProductIds(it) }, cursor)
    }

    override suspend fun brandTaggedPosts(brandName: String, cursor: String?, sort: String?, onlyVideo: Boolean, targetPostId: Int?): PaginatedSocialPost {
        val brandProducts = b.state.products.filter { it.brand?.name.equals(brandName, ignoreCase = true) }.map { it.id }.toSet()
        return posts(videos(social.visiblePosts(viewer()).filter { post -> taggedProductIds(post).any { it in brandProducts } }, onlyVideo, targetPostId), cursor)
    }

    /**
     * The products delivered to the user, to tag a post with (the product pick): those of
     * the user's bids that met an ask (no longer pending), newest first.
     */
    override suspend fun deliveredProducts(cursor: String?): ProductSuggest {
        val me = b.me()
        val products = b.state.bids.filter { it.userId == me.id && it.status != "pending" }
            .reversed().map { it.productId }.distinct().mapNotNull { b.state.product(it) }
        return page(products.map(Catalogue::suggestOf), cursor, 20) { ProductSuggest(null, it, null) }
    }

    /**
     * A user's style profile by their social id (the My tab's profile summary): their posts,
     * follows and tagged products, and their saved posts as the Saved tab's style group lists them
     * (UserApi's getStyles); the stand-in holds no haves, so those count none.
     */
    override suspend fun getSocialUser(userId: String): SocialUserSummary {
        val user = user(userId)
        val own = social.posts.filter { it.socialUser?.id == user.id }
        return SocialUserSummary(
            socialUser = social.userFor(user, viewer()),
            followingCount = social.followingCount(user.id),
            haveCount = 0,
            followerCount = social.followerCount(user.id),
            postCount = own.size,
            savedPostCount = social.saves.filter { it.first == user.id }
                .mapNotNull { (_, id) -> social.posts.firstOrNull { it.id == id } }
                .count { !social.isBlocked(user.id, it.socialUser?.id.orEmpty()) },
            taggedProductCount = own.flatMap { taggedProductIds(it) }.distinct().size,
            shareUrl = "kreamapp://social/users/@${user.username}",
            brandstoreUrl = null,
        )
    }

    /**
     * A user's tagged products (the profile's tagged-products count): each product the user's posts tag,
     * once, from the newest post, with the product and its link (the product detail); the count is all of them.
     * No style groups or sorts are offered, so the app sends neither.
     */
    override suspend fun taggedProducts(userId: String, subGroup: Int?, sort: String?, cursor: String?): PaginatedStyleTab {
        val owner = user(userId)
        val products = social.visiblePosts(viewer()).filter { it.socialUser?.id == owner.id }
            .flatMap { taggedProductIds(it) }.distinct().mapNotNull { b.state.product(it) }
        return page(products, cursor, 30) { page ->
            val tags = page.map { ProductTag(it.id, null, null, it, "kreamapp://shop/product?id=${it.id}") }
            PaginatedStyleTab(null, null, tags.map { StyleFeedItem(StyleFeedItem.ItemType.ImageProductTag, null, null, it) }, sort, null, null, null, null)
        }
    }

    /** Profiles the asker doesn't follow yet, beside the given one. */
    override suspend fun similarInterestUsers(userId: String, cursor: String?): PaginatedSocialUser {
        val viewer = viewer()
        return users(social.users.filter { it.id != viewer && it.id != user(userId).id && !social.follows.contains(viewer to it.id) }, cursor)
    }

    override suspend fun following(userId: String, cursor: String?, perPage: Int?): PaginatedSocialUser {
        val id = user(userId).id
        return users(social.follows.filter { it.first == id }.mapNotNull { social.findUser(it.second) }, cursor, perPage)
    }

    override suspend fun followers(userId: String, cursor: String?, perPage: Int?): PaginatedSocialUser {
        val id = user(userId).id
        return users(social.follows.filter { it.second == id }.mapNotNull { social.findUser(it.first) }, cursor, perPage)
    }

    override suspend fun followUser(userId: String): Response<Unit> {
        val me = me()
        val target = user(userId)
        if (target.id == me) throw ApiError(400, 400, "자신을 팔로우할 수 없습니다.")
        social.follows += me to target.id
        return Response.success(Unit)
    }

    override suspend fun unfollowUser(userId: String): Response<Unit> {
        social.follows -= me() to user(userId).id
        return Response.success(Unit)
    }

    override suspend fun blockedUsers(cursor: String?): PaginatedSocialUser {
        val me = me()
        return page(social.blocks.filter { it.first == me }.mapNotNull { social.findUser(it.second) }.map { social.userFor(it, me) }, cursor, 30) {
            PaginatedSocialUser(null, null, null, it)
        }
    }

    /** A block also ends the follows between the two. */
    override suspend fun blockUser(userId: String): Response<Unit> {
        val me = me()
        val target = social.findUser(userId) ?: throw ApiError(404, 404, "존재하지 않는 사용자입니다.")
        if (target.id == me) throw ApiError(400, 400, "자신을 차단할 수 없습니다.")
        social.blocks += me to target.id
        social.follows -= me to target.id
        social.follows -= target.id to me
        return Response.success(Unit)
    }

    override suspend fun unblockUser(userId: String): Response<Unit> {
        val target = social.findUser(userId) ?: throw ApiError(404, 404, "존재하지 않는 사용자입니다.")
        social.blocks -= me() to target.id
        return Response.success(Unit)
    }

    override suspend fun getPost(postId: Int): SocialPost = social.postFor(post(postId), viewer())

    override suspend fun deletePost(postId: Int): Response<Unit> {
        val post = post(postId)
        if (post.socialUser?.id != me()) throw ApiError(403, 403, "삭제할 수 없는 게시물입니다.")
        social.posts -= post
        social.comments.removeAll { it.postId == postId }
        social.likes -= postId
        return Response.success(Unit)
    }

    override suspend fun likePost(postId: Int): SocialActionCount {
        val likers = social.likes.getOrPut(post(postId).id) { mutableSetOf() }
        likers += me()
        return SocialActionCount(likers.size.toLong())
    }

    override suspend fun unlikePost(postId: Int): SocialActionCount {
        val likers = social.likes.getOrPut(post(postId).id) { mutableSetOf() }
        likers -= me()
        return SocialActionCount(likers.size.toLong())
    }

    override suspend fun likers(postId: Int, cursor: String?, perPage: Int?): PaginatedSocialUser =
        users(social.likes[post(postId).id].orEmpty().mapNotNull { social.findUser(it) }, cursor, perPage)

    /** A post's comments, oldest first, each with its first replies. */
    override suspend fun comments(postId: Int, cursor: String?): PaginatedComments {
        val viewer = viewer()
        val top = social.comments.filter { it.postId == post(postId).id && it.replyId == null && !social.isBlocked(viewer, it.userId) }
        return page(top.map { social.commentFor(it, viewer) }, cursor, 20) { PaginatedComments(items = it) }
    }

    override suspend fun addPostComment(postId: Int, commentText: CommentText): Comment {
        val text = commentText.text?.trim().orEmpty()
        if (text.isEmpty()) throw ApiError(400, 400, "댓글을 입력해주세요.")
        return social.commentFor(social.addComment(post(postId).id, null, me(), text), viewer())
    }

    override suspend fun replyToComment(commentId: Int, commentText: CommentText): Comment {
        val text = commentText.text?.trim().orEmpty()
        if (text.isEmpty()) throw ApiError(400, 400, "댓글을 입력해주세요.")
        val parent = comment(commentId)
        return social.commentFor(social.addComment(parent.postId, parent.replyId ?: parent.id, me(), text), viewer())
    }

    override suspend fun nestedComments(commentId: Int, cursor: String?): PaginatedComments {
        val viewer = viewer()
        val replies = social.comments.filter { it.replyId == comment(commentId).id && !social.isBlocked(viewer, it.userId) }
        return page(replies.map { social.commentFor(it, viewer, false) }, cursor, 20) { PaginatedComments(items = it) }
    }

    override suspend fun likeComment(postId: Int): SocialActionCount {
        val comment = comment(postId)
        comment.likers += me()
        return SocialActionCount(comment.likers.size.toLong())
    }

    override suspend fun unlikeComment(postId: Int): SocialActionCount {
        val comment = comment(postId)
        comment.likers -= me()
        return SocialActionCount(comment.likers.size.toLong())
    }

    /** The comment's author or the post's author may delete it; its replies go with it. */
    override suspend fun deleteComment(commentId: Int): Response<Unit> {
        val comment = comment(commentId)
        val me = me()
        val postAuthor = social.posts.firstOrNull { it.id == comment.postId }?.socialUser?.id
        if (comment.userId != me && postAuthor != me) throw ApiError(403, 403, "삭제할 수 없는 댓글입니다.")
        social.comments.removeAll { it.id == commentId || it.replyId == commentId }
        return Response.success(Unit)
    }

    override suspend fun commentLikers(commentId: Int, cursor: String?, perPage: Int?): PaginatedSocialUser =
        users(comment(commentId).likers.mapNotNull { social.findUser(it) }, cursor, perPage)

    /** More posts of the same author, then posts sharing a tag. */
    override suspend fun postRecommendations(postId: Int): List<SocialPostDetailRecommend> {
        val post = post(postId)
        val others = social.visiblePosts(viewer()).filter { it.id != postId }
        val byAuthor = others.filter { it.socialUser?.id == post.socialUser?.id }
        fun section(title: String, list: List<SocialPost>, url: String?) = SocialPostDetailRecommend(
            title, RecommendViewType.HorizontalFeed, url,
            list.map { StyleFeedItem(StyleFeedItem.ItemType.SocialPost, null, social.postFor(it, viewer()), null) })
        return listOfNotNull(
            byAuthor.takeIf { it.isNotEmpty() }?.let { section("@${post.socialUser?.username}", it, "kreamapp://social/users/@${post.socialUser?.username}") },
        )
    }

    /** Profiles (for "@") or tags (for "#") matching what is typed. */
    override suspend fun suggestText(cursor: String?, keyword: String?, perPage: Int?): PaginateSearchSuggestText {
        val key = keyword.orEmpty()
        val items = if (key.startsWith("#")) {
            social.posts.flatMap { it.postTags.orEmpty().mapNotNull { tag -> tag.name } }.distinct()
                .filter { it.startsWith(key.removePrefix("#"), ignoreCase = true) }
                .map { SocialObject(null, social.posts.count { post -> hasTag(post, it) }, it, null, null, null, null, null, null, null, ObjectType.HashTag, null) }
        } else {
            social.users.filter { it.username.startsWith(key.removePrefix("@"), ignoreCase = true) }
                .map { SocialObject(it.displayName, null, null, it.username, it.id, null, social.followerCount(it.id), null, it.profileImageUrl, null, ObjectType.SocialUser, it.verifiedType) }
        }
        return page(items, cursor, perPage ?: 20) { PaginateSearchSuggestText(null, null, null, it) }
    }

    /** The sections a new post's tags are chosen from. */
    override suspend fun postTags(): List<SocialPostTagSection> = social.postTagSections

    /**
     * A new post of the signed-in user's profile: its pictures are the user's
     * uploads (MediaApiStandIn) named by image id, with their product tags; its tags must come from
     * the tag sections, no more of a section than it allows. It is the newest post of the profile
     * and the feeds from the next load on. A post without pictures or with an unknown picture is
     * refused with a message for the user (9999).
     */
    override suspend fun createPost(socialPostParam: SocialPostParam): SocialPost {
        val author = social.findUser(me()) ?: throw ApiError(403, 403, "스타일 프로필이 없습니다.")
        val (images, tags) = checkedPost(socialPostParam)
        val param = socialPostParam
        val post = social.addPost { id ->
            SocialPost(
                PostType.Image, images, null, author, param.aspectRatio, false, false, false, null, 0, null, 0, 0,
                ZonedDateTime.now(), id, null, param.title?.takeIf { it.isNotBlank() }, param.text, tags.map { SocialPostTag(it.id, it.name) },
            )
        }
        return social.postFor(post, author.id)
    }

    /**
     * An own post edited (the post menu's edit): its images, title, text and tags replaced,
     * checked as a new post's are; its likes, comments and date stay. Another user's post is refused.
     */
    override suspend fun updatePost(postid: Int, socialPostParam: SocialPostParam): SocialPost {
        val author = social.findUser(me()) ?: throw ApiError(403, 403, "스타일 프로필이 없습니다.")
        val index = social.posts.indexOfFirst { it.id == postid }
        if (index == -1) throw ApiError(404, 404, "존재하지 않는 게시물입니다.")
        if (social.posts[index].socialUser?.id != author.id) throw ApiError(403, 403, "내 게시물만 수정할 수 있습니다.")
        val (images, tags) = checkedPost(socialPostParam, social.posts[index].images.orEmpty())
        val param = socialPostParam
        social.posts[index] = social.posts[index].copy(
            images = images, aspectRatio = param.aspectRatio, title = param.title?.takeIf { it.isNotBlank() },
            text = param.text, postTags = tags.map { SocialPostTag(it.id, it.name) },
        )
        return social.postFor(social.posts[index], author.id)
    }

    /**
     * A post's images (each an upload of this stand-in, or, for an edit, one of the post's own images kept
     * with its address) and tags (of the tag sections, no more of a section than it allows).
     */
    private fun checkedPost(socialPostParam: SocialPostParam, own: List<SocialImage> = emptyList()): Pair<List<SocialImage>, List<SocialPostTag>> {
        val param = socialPostParam
        if (param.images.isNullOrEmpty()) throw ApiError(400, 9999, "사진을 선택해 주세요.")
        val images = param.images.orEmpty().map { image ->
            val kept = own.firstOrNull { it.imageId != null && it.imageId == image.imageId }
            if (kept != null) {
                return@map kept.copy(aspectRatio = param.aspectRatio, productTags = image.productTags.filter { b.state.products.any { p -> p.id == it.productId } })
            }
            val name = b.state.uploads.keys.firstOrNull { it.substringBefore('.') == image.imageId.toString() }
                ?: throw ApiError(400, 9999, "사진을 다시 올려 주세요.")
            val url = "http://127.0.0.1:${b.port}/img/uploads/$name"
            SocialImage(param.aspectRatio, image.imageId, url, url, image.productTags.filter { b.state.products.any { p -> p.id == it.productId } })
        }
        val known = social.postTagSections.flatMap { section -> section.items.orEmpty().map { section to it } }
        val tags = param.postTags.orEmpty().map { tag ->
            known.firstOrNull { it.second.id == tag.id }?.second ?: throw ApiError(400, 9999, "선택할 수 없는 태그입니다.")
        }
        for (section in social.postTagSections) {
            val limit = section.maxChoiceCount ?: continue
            if (tags.count { tag -> section.items.orEmpty().any { it.id == tag.id } } > limit) throw ApiError(400, 9999, "${section.typeDisplay}: ${limit}개까지 선택할 수 있습니다.")
        }
        return images to tags
    }
}
