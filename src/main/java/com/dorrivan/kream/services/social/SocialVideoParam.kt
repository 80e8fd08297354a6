/*
 * Holds one post video's id and its product tags, read and written under the JSON keys
 * product_tags and video_id.
 */
package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.ProductTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialVideoParam(
        @Json(name = "product_tags")
        val productTags: List<ProductTag>,
        @Json(name = "video_id")
        val videoId: Int
)
