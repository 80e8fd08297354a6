/*
 * Optional tab settings; @Json maps snake_case JSON keys such as tab_grid onto the properties,
 * while tabs uses its own name.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemTab(
    @Json(name = "tab_grid") val tabGrid: Int?,
    @Json(name = "tab_type") val tabType: TabType?,
    @Json(name = "bg_color") val bgColor: ColorState?,
    @Json(name = "font_color") val fontColor: ColorState?,
    val tabs: List<ExhibitionItemTabChildren>?
)
