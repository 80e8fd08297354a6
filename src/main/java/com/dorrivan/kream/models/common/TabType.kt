package com.dorrivan.kream.models.common

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

/**
 * The tab type of HomeTab, DisplayTab and StyleTab (not com.dorrivan.kream.models.event.TabType).
 */
enum class TabType {
    @Json(name = "redirect")
    Redirect,
    @Json(name = "static")
    Static,
    @Json(name = "product_feed")
    ProductFeed,
    @Json(name = "raffle")
    Raffle,
    @Json(name = "collections")
    Collections,
    @Json(name = "style_groups")
    StyleGroups,
    @EnumFallback
    Unknown
}
