/*
 * Holds a recommendation block for a post detail: a title, a view type, a destination URL and feed
 * items, all optional and read from JSON.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostDetailRecommend(
    val title: String?,
    @Json(name = "view_type")
    val viewType: RecommendViewType?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    val items: List<StyleFeedItem>?
)
