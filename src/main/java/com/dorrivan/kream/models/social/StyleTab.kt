package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.TabType

/**
 * id and type are non-null. The adapter throws if either is absent or null.
 */
@ui.JsonClass(generateAdapter = true)
data class StyleTab(
        val id: Int,
        val name: String?,
        val type: TabType,
        val key: String?,
        @ui.Json(name = "is_default") val isDefault: Boolean?,
        @ui.Json(name = "display_order") val displayOrder: Int?,
        @ui.Json(name="font_color") val fontColor: String?,
        @ui.Json(name="redirect_url") val redirectUrl: String?,
        @ui.Json(name="redirect_web_url") val redirectWebUrl: String?,
        @ui.Json(name="contents_last_updated_at") val contentsLastUpdatedAt: java.util.Date?
) {
    /**
     * This is true only for a Static tab whose key is exactly "style_following". A null key gives
     * false.
     */
    val isStyleFollowing: Boolean
        get() = (this.type == TabType.Static && this.key == "style_following")
}
