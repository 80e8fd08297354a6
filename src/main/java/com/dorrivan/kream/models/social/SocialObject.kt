/*
 * Holds a social object parsed by Moshi, with @Json mapping the snake_case keys. Every property is
 * nullable, so absent keys become null. followerCount alone is var and can change after parsing.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.product.ProductRelease
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialObject(
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "counter_display")
    val counterDisplay: Int?,
    val tag: String?,
    val username: String?,
    val id: String?,
    val relationship: MeRelationship?,
    @Json(name = "follower_count")
    var followerCount: Int?,
    @Json(name = "release")
    val productRelease: ProductRelease?,
    @Json(name = "profile_image_url")
    val profileImageUrl: String?,
    @Json(name = "is_following")
    val isFollowing: Boolean?,
    @Json(name = "object_type")
    val objectType: ObjectType?,
    @Json(name = "verified_type")
    val verifiedType: VerifiedType?
)
