/*
 * Describes a main tab by key, optional tooltip and sub-tabs; the JSON key sub_tabs fills subTabs.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainTabInfo(
    val key: MainTabKey?,
    val tooltip: Tooltip?,
    @Json(name = "sub_tabs") val subTabs: List<SubTabInfo>?
)
