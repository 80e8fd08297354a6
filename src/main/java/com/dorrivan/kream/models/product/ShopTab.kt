/*
 * Holds one shop tab as read from JSON. Only id is non-null; every other property may be absent or
 * null.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TabType
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopTab(
    val id: Int,
    val name: String?,
    val key: String?,
    val type: TabType?,
    @Json(name = "logging_key") val loggingKey: String?,
    @Json(name = "is_default") val isDefault: Boolean?,
    @Json(name = "font_color") val fontColor: String?,
    @Json(name = "redirect_url") val redirectUrl: String?,
    @Json(name = "redirect_web_url") val redirectWebUrl: String?,
    @Json(name = "contents_last_updated_at") val contentsLastUpdatedAt: Date?
)
