/*
 * Holds one entry of TextDisplayItem.lookups. Each entry carries a key, text, style flags, an
 * adjustment, a color, a type and its own action.
 */
package com.dorrivan.kream.models.common

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * isUnderline defaults to false and actionType to LookupActionType.None when the generated adapter
 * finds those keys absent. Other absent fields stay null.
 */
@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class TextLookup(
    val key: String?,
    @Json(name = "is_bold") val isBold: Boolean?,
    val text: String?,
    val adjustment: Int?,
    @Json(name = "is_italic") val isItalic: Boolean?,
    @Json(name = "is_strikethrough") val isStrikeThrough: Boolean?,
    @Json(name = "is_underline") val isUnderline: Boolean? = false,
    val color: String?,
    val type: DescriptionType?,
    @Json(name = "action_type") val actionType: LookupActionType? = LookupActionType.None,
    @Json(name = "action_value") val actionValue: String? = null
) : Parcelable
