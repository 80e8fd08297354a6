/*
 * Describes a style tab with a required id and type, plus an optional name, key, default flag,
 * display order, font color, redirect links and content update time.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.TabType

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class StyleTab(
        val id: Int,
        val name: String?,
        val type: TabType,
        val key: String?,
        @com.squareup.moshi.Json(name = "is_default") val isDefault: Boolean?,
        @com.squareup.moshi.Json(name = "display_order") val displayOrder: Int?,
        @com.squareup.moshi.Json(name="font_color") val fontColor: String?,
        @com.squareup.moshi.Json(name="redirect_url") val redirectUrl: String?,
        @com.squareup.moshi.Json(name="redirect_web_url") val redirectWebUrl: String?,
        @com.squareup.moshi.Json(name="contents_last_updated_at") val contentsLastUpdatedAt: java.util.Date?
) {
    /**
     * This is true only for a Static tab whose key is exactly "style_following". A null key or any
     * other tab type gives false.
     */
    val isStyleFollowing: Boolean
        get() = (this.type == TabType.Static && this.key == "style_following")
}
