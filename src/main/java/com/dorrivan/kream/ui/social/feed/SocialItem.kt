/*
 * Defines the closed set of row models a social feed list can hold, so a renderer can switch
 * exhaustively over SocialItem subtypes. FeedItem wraps a nullable SocialPost and works out each
 * display value from it on every read, falling back to zero, false or null when the post is
 * absent, so a row without a post needs no separate code path. SocialUserItem does the same over a
 * nullable SocialUser. The other subtypes are plain data holders or stateless singleton markers.
 * Only FeedItem and SocialUserItem are Parcelable, and FeedItem's flags marked IgnoredOnParcel
 * come back as false after restoring.
 */
package com.dorrivan.kream.ui.social.feed

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.Shortcut
import com.dorrivan.kream.models.social.SocialImage
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.UpdateInfo
import com.dorrivan.kream.models.social.VerifiedType
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.orZero
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface SocialItem {
    /**
     * post, dateTimeLoaded and selectedImageId are vars in the primary constructor, so reassigning
     * them changes equals and hashCode. deleted and pinned are declared in the body, so they are
     * left out of equals, hashCode and copy, and a copy starts with both false.
     */
    @Parcelize
    data class FeedItem(
        var post: SocialPost? = null,
        val cursor: String? = null,
        var dateTimeLoaded: LocalDateTime? = null,
        var selectedImageId: Int? = null
    ) : SocialItem, Parcelable {

        /** A post as the older paged feeds (newest, popular) load it, stamped with the feed's load time. */
        constructor(post: SocialPost?, showTimestamp: LocalDateTime?) : this(post, null, showTimestamp)

        /** A post the paged feeds took out (deleted elsewhere): its cell shows no more. */
        @IgnoredOnParcel
        var deleted: Boolean = false

        /**
         * isDeleted has no backing field of its own and reads and writes deleted, so both names
         * always agree. The JvmName gives Java callers setIsDeleted as the setter.
         */
        @set:JvmName("setIsDeleted")
        var isDeleted: Boolean
            get() = deleted
            set(value) {
                deleted = value
            }

        /** A post the popular list pins to its top. */
        @IgnoredOnParcel
        var pinned: Boolean = false

        /** A row without its post yet (a placeholder cell). */
        val isPlaceholder: Boolean get() = post == null

        /** The post's author under the name the popular list reads it by. */
        val user: SocialUser? get() = socialUser

        val socialUser: SocialUser?
            get() = post?.socialUser

        val verifiedType: VerifiedType?
            get() = post?.socialUser?.verifiedType

        /**
         * Uses the first video's ratio only when it is above 0.75, so 1.5f renders as "1.5:1". A
         * ratio of 0.75 or less, a post with no videos, or a missing post falls back to the 3:4
         * ratio's string. Image posts never supply their own ratio here.
         */
        val aspectRatioString: String
            get() = post?.videos?.firstOrNull()?.aspectRatio?.takeIf { it > 0.75f }
                ?.let {
                    "$it:1"
                } ?: AspectRatio.ThreeOnFour.dimensionRatio

        val isFollowing: Boolean
            get() = post?.socialUser?.isFollowing ?: false

        val isLiked: Boolean
            get() = post?.isLiked ?: false

        val isSaved: Boolean
            get() = post?.isSaved ?: false

        /**
         * A missing post or ratio counts as 1. For example, 0.8 gives ThreeOnFour, 1.25 gives
         * FourOnThree, and exactly 1 gives OneOnOne.
         */
        val aspectRatio: AspectRatio
            get() = when {
                (post?.aspectRatio ?: 1f) < 1f -> AspectRatio.ThreeOnFour
                (post?.aspectRatio ?: 1f) > 1f -> AspectRatio.FourOnThree
                else -> AspectRatio.OneOnOne
            }

        val commentCount: Long
            get() = post?.commentCount ?: 0L

        val createdAt: ZonedDateTime?
            get() = post?.dateCreated

        /**
         * Null when the post, user or username is missing; otherwise the username goes through
         * normalizeHandle.
         */
        val handle: String?
            get() = post?.socialUser?.username?.normalizeHandle()

        val images: List<SocialImage>?
            get() = post?.images

        val likeCount: Long
            get() = post?.likeCount ?: 0L

        val lookups: List<Lookup>?
            get() = post?.lookup

        /**
         * Picks the corner badge. An image post gets the multi-image icon only when it has more
         * than one image. A video post always gets the video icon. Any other case gets no badge.
         */
        val drawableRes: Int?
            get() = when (post?.postType) {
                PostType.Image -> {
                    val imageCount = post?.images?.size
                    if (imageCount.orZero() > 1) {
                        R.drawable.ic_multi_image
                    } else {
                        null
                    }
                }

                PostType.Video -> {
                    R.drawable.ic_video
                }

                else -> {
                    null
                }
            }

        val products: List<Product>?
            get() {
                // This when is used as a value and has no else branch, so a new PostType value
                // stops it compiling until that value is handled here.
                val socialTags = when (post?.postType) {
                    null -> {
                        null
                    }

                    PostType.Image -> {
                        post?.images?.flatMap { image ->
                            image.productTags.orEmpty()
                        }
                    }

                    PostType.Video -> {
                        post?.videos?.flatMap { video ->
                            video.productTags.orEmpty()
                        }
                    }
                }

                // Tags without a product are dropped, then products are deduplicated by id,
                // keeping the first. For example, two images tagging product 7 and one tagging 9
                // give [7, 9]. The result is null when the post or its media list is null.
                return socialTags
                    ?.mapNotNull {
                        it.product
                    }
                    ?.distinctBy {
                        it.id
                    }
                    ?.toList()
            }

        val profileImage: String?
            get() = post?.socialUser?.profileImageUrl

        val savedCount: Long
            get() = post?.savedCount ?: 0L

        val userId: String?
            get() = post?.socialUser?.id

        val text: String?
            get() = post?.text

        val firstImageUrl: String?
            get() = post?.firstImageUrl

        val title: String?
            get() = post?.title
    }

    /**
     * socialUser is a var in the primary constructor, so replacing it changes equality.
     */
    @Parcelize
    data class SocialUserItem(
        var socialUser: SocialUser? = null
    ) : SocialItem, Parcelable {

        /**
         * Defaults to 0 without a user, while socialRank stays null instead.
         */
        val followerCount: Int
            get() = socialUser?.followerCount ?: 0

        val handle: String?
            get() = socialUser?.username?.normalizeHandle()

        val latestPosts: List<SocialPost>?
            get() = socialUser?.latestPosts

        val profileImage: String?
            get() = socialUser?.profileImageUrl

        val socialRank: Int?
            get() = socialUser?.socialRank

        val userId: String?
            get() = socialUser?.id

        val verifiedType: VerifiedType?
            get() = socialUser?.verifiedType

        val isFollowing: Boolean
            get() = socialUser?.isFollowing ?: false
    }

    /**
     * emptyDescription is mutable and part of equals, so changing it alters the row's identity in
     * diffing.
     */
    data class EmptyMessageItem(
        var emptyDescription: String?,
        val emptyButtonEnabled: Boolean?,
        val emptyButtonText: String? = null,
        val buttonActionUri: Uri? = null
    ) : SocialItem

    data class CommentItem(val comment: Comment, var dateTimeLoaded: LocalDateTime) : SocialItem

    data class FeedTextItem(var post: SocialPost, var dateTimeLoaded: LocalDateTime) : SocialItem

    /**
     * As a data object, it equals only itself and prints its own name.
     */
    data object LoadingItem : SocialItem

    data object LoadingSortItem : SocialItem

    /**
     * Has the same fields as CommentItem, but because it is a separate data class it never equals
     * a CommentItem holding the same comment.
     */
    data class NestedCommentItem(val comment: Comment, var dateTimeLoaded: LocalDateTime) :
        SocialItem

    data class SortItem(
        val total: Int?,
        val sortDisplay: String?
    ) : SocialItem

    data class UpdateInfoItem(val updateInfo: UpdateInfo) : SocialItem

    /**
     * isLoading is mutable, so toggling it in place also changes equals and hashCode.
     */
    data class CommentMoreItem(var isLoading: Boolean) : SocialItem

    @Immutable
    data class ShortcutItem(val shortcuts: List<Shortcut>) : SocialItem {
        /**
         * Built once at construction rather than on each read. Because it is declared in the body,
         * it takes no part in equals, which compares shortcuts only.
         */
        val immutableShortcuts: ImmutableList<Shortcut> = shortcuts.toImmutableList()
    }

    data class EmptyItem(
        @StringRes
        val titleResId: Int? = null
    ) : SocialItem

    data class EmptySearchItem(
        @StringRes
        val titleResId: Int? = null,
        @StringRes
        val descriptionResId: Int? = null,
        @StringRes
        val buttonResId: Int? = null,
        @DrawableRes
        val buttonDrawableResId: Int = 0
    ) : SocialItem

    data object EmptyFollowingItem : SocialItem

    data class ProductTagItem(
        val productTag: ProductTag
    ) : SocialItem {
        /**
         * Falls back to a fixed hex color when there is no product or the product has no color.
         */
        val color: String
            get() = productTag.product?.color ?: "#f4f4f4"
        val imageUrl: String?
            get() = productTag.product?.imageUrls?.firstOrNull()
    }

    data class SortingItem(
        val sorting: Sorting?,
        val total: Int? = null
    ) : SocialItem {

        /**
         * Returns 16dp in pixels only when total is set and sorting is null. For example,
         * SortingItem(null, 12) gets padding, while SortingItem(sorting, 12) and SortingItem(null)
         * get 0. The value is recomputed on every read.
         */
        val topPadding: Int
            get() = if (total != null && sorting == null) {
                dpIntToPx(16)
            } else {
                0
            }
    }

    data object UploadPostItem : SocialItem

    /**
     * The feed's end row.
     */
    data object Footer : SocialItem

    /**
     * Rows read only by type (the style group's view types and span sizes); nothing in the tree
     * emits them yet.
     */
    data object ImageItem : SocialItem

    data object ProductItem : SocialItem

    /**
     * The button is enabled unless the caller passes false.
     */
    data class EmptyCommentItem(
        val emptyButtonEnabled: Boolean = true
    ) : SocialItem

    // The older paged feeds' rows (the Style tab's newest and popular feeds; written from their
    // data sources and adapters): a row across the grid, the feed's header, its empty state, its
    // notice, a placeholder's space and the popular feed's keywords.

    data object FullSpanItem : SocialItem

    data object Header : SocialItem

    data object EmptyState : SocialItem

    data object Notice : SocialItem

    data object Placeholder : SocialItem

    /** The popular feed's trending keywords (the shop's filters' "social" entry). */
    data class PopularKeywords(val keywords: List<com.dorrivan.kream.models.product.QuickFilter>) : SocialItem
}
