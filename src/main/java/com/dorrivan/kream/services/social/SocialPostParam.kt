package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.SocialPostTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameters for a social post.
 *
 * @property images The images contained by the post.
 * @property videos The videos contained by the post.
 * @property aspectRatio The aspect ratio of the post.
 * @property text The text for this post.
 * @property id The id for the post.
 * @property postTags The post tags for the post.
 * @property title The post title.
 */
@JsonClass(generateAdapter = true)
data class SocialPostParam(
    val images: List<SocialImageParam>? = null,
    val videos: List<SocialVideoParam>? = null,
    @Json(name = "aspect_ratio") val aspectRatio: Float,
    val text: String,
    val id: Int? = null,
    @Json(name = "post_tags") val postTags: List<SocialPostTag>? = null,
    val title: String? = null
)
