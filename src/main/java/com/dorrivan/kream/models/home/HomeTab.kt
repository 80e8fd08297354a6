/*
 * Holds one home tab; HomeTabJsonAdapter requires id and type and leaves other properties null
 * when their keys are absent or null. type is the TabType from models.common.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TabType

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTab(
    val id: Int,
    val name: String?,
    val type: TabType,
    val key: String?,
    @Json(name = "is_default")
    val isDefault: Boolean?,
    @Json(name = "font_color")
    val fontColor: String?,
    @Json(name = "redirect_url")
    val redirectUrl: String?,
    @Json(name = "redirect_web_url")
    val redirectWebUrl: String?,
    @Json(name = "contents_last_updated_at")
    val contentsLastUpdatedAt: Date?
)
