/*
 * Holds a profile summary decoded by a generated Moshi adapter: the SocialUser plus follow, post,
 * saved and tagged counts and share links, each keyed by its snake_case @Json name. Every field is
 * nullable, so a missing key decodes as null.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserSummary(
        @Json(name = "social_user") val socialUser: SocialUser?,
        @Json(name = "following_count") val followingCount: Int?,
        @Json(name = "have_count") val haveCount: Int?,
        @Json(name = "follower_count") val followerCount: Int?,
        @Json(name = "post_count") val postCount: Int?,
        @Json(name = "saved_post_count") val savedPostCount: Int?,
        @Json(name = "tagged_product_count") val taggedProductCount: Int?,
        @Json(name = "share_url") val shareUrl: String?,
        @Json(name = "brandstore_url") val brandstoreUrl: String?
) {
    /** The fields under the names the style screens read them. */
    val socialUserValue: SocialUser? get() = socialUser

    /**
     * Each accessor returns its field unchanged, null included.
     */
    val followerCountValue: Int? get() = followerCount

    val followingCountValue: Int? get() = followingCount

    val shareUrlValue: String? get() = shareUrl

    val brandstoreUrlValue: String? get() = brandstoreUrl
}
