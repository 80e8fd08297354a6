/*
 * Holds one display tab as read from JSON, with derived flags that pick out particular static
 * style tabs by their key.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi has no built-in Date adapter, so the Moshi instance used with this class needs one for
 * contentsLastUpdatedAt.
 */
@JsonClass(generateAdapter = true)
data class DisplayTab(
    val id: Int,
    val name: String?,
    val type: TabType,
    val key: String?,
    @Json(name = "logging_key")
    val loggingKey: String?,
    @Json(name = "is_default")
    val isDefault: Boolean?,
    @Json(name = "display_order")
    val displayOrder: Int?,
    @Json(name = "font_color")
    val fontColor: String?,
    @Json(name = "redirect_url")
    val redirectUrl: String?,
    @Json(name = "redirect_web_url")
    val redirectWebUrl: String?,
    @Json(name = "contents_last_updated_at")
    val contentsLastUpdatedAt: Date?
) {
    /**
     * Each style flag is true only for a Static tab whose key equals the exact literal; a null key
     * or any other type gives false.
     */
    val isStyleDiscoveryTab: Boolean
        get() = type == TabType.Static && key == "style_discovery"

    val isStyleFollowingTab: Boolean
        get() = type == TabType.Static && key == "style_following"

    val isStyleUserRankingTab: Boolean
        get() = type == TabType.Static && key == "style_user_ranking"

    /** The id and key under the names the style tab's pieces read them. */
    val tabId: Int
        get() = id

    val keyValue: String?
        get() = key
}
