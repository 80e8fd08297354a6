/*
 * Feed layout kinds read from horizontal_feed and vertical_feed; UNKNOWN has no JSON name and
 * carries EnumFallback.
 */
package com.dorrivan.kream.models.social

enum class RecommendViewType {
    @com.squareup.moshi.Json(name = "horizontal_feed")
    HorizontalFeed,
    @com.squareup.moshi.Json(name = "vertical_feed")
    VerticalFeed,
    @com.dorrivan.kream.models.EnumFallback
    UNKNOWN
}
