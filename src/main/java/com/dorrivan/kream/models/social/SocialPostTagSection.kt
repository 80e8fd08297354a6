/*
 * Models a group of selectable post tags: its type, display label, choice limit and items, all
 * nullable and mapped from snake_case JSON keys.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostTagSection(
    val type: String?,
    @Json(name = "type_display")
    val typeDisplay: String?,
    @Json(name = "max_choice_count")
    val maxChoiceCount: Int?,
    val items: List<SocialPostTag>?,
)
