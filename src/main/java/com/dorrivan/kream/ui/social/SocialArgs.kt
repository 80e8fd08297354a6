/*
 * Argument types for social screens, one subtype per destination. All are Parcelable through
 * @Parcelize, so an instance can travel in an Android Bundle. Because the interface is sealed, a
 * when over SocialArgs can be exhaustive, and adding a subtype makes every such when handle it.
 */
package com.dorrivan.kream.ui.social

import android.os.Parcelable
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.detail.ViewType
import com.dorrivan.kream.ui.social.follow.Tab
import kotlinx.parcelize.Parcelize

sealed interface SocialArgs : Parcelable {
    @Parcelize
    data class DetailFeed(
        val postId: Int,
        val viewType: ViewType = ViewType.Comment,
        val selectedCommentId: Int = -1,
        val showKeyboard: Boolean = false,
    ) : SocialArgs

    @Parcelize
    data class HomeCardFeed(
        val path: String,
        val selectedPosition: Int = 0,
        val appBarTitle: String? = null,
    ) : SocialArgs

    @Parcelize
    data class HashTagFeed(val tag: String) : SocialArgs

    @Parcelize
    data class BrandFeedList(val brandName: String) : SocialArgs

    @Parcelize
    data class BrandWishUsers(
        val brandName: String,
        val isFollowBrand: Boolean,
        val brandLogoUrl: String?,
    ) : SocialArgs

    /**
     * None of the three user fields is required by the type, so any combination of them, including
     * none, constructs.
     */
    @Parcelize
    data class Profile(
        val socialUser: SocialUser? = null,
        val socialUserName: String? = null,
        val socialUserPath: String? = null,
        val selectedPostId: Int = -1,
        val navigateTaggedProducts: Boolean = false,
    ) : SocialArgs

    /**
     * Since tab comes first and has a default, leaving it out means naming socialUser, for example
     * FollowList(socialUser = u).
     */
    @Parcelize
    data class FollowList(
        val tab: Tab = Tab.Follower,
        val socialUser: SocialUser,
    ) : SocialArgs {
        /** The form the My tab's follow-list navigation names the start tab by. */
        constructor(socialUser: SocialUser, startTab: Tab) : this(startTab, socialUser)
    }


    @Parcelize
    data class ProductFeed @JvmOverloads constructor(
        val productId: Int = -1,
        val selectedPostId: Int = -1,
        val selectedImageId: Int = -1,
        val sort: String? = null,
        val socialUserName: String? = null,
        val socialUserPath: String? = null,
        // The feed's category as the exhibition's category row opens it ("featured"); kept, not read.
        val category: String? = null,
    ) : SocialArgs

    /**
     * Both ids are optional at construction, so a caller may set either, both or neither.
     */
    @Parcelize
    data class FeedLikes(
        val postId: Int = -1,
        val commentId: Int = -1,
    ) : SocialArgs

    @Parcelize
    data class TaggedProducts(
        val socialUser: SocialUser? = null,
        val socialUserName: String? = null,
        val socialUserPath: String? = null,
    ) : SocialArgs
}
