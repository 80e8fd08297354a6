/*
 * Carries an optional numeric id and the date its contents were last updated.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SubTabInfo(
    val id: Int?,
    @Json(name = "contents_last_updated_at") val contentsLastUpdatedAt: Date?
)
