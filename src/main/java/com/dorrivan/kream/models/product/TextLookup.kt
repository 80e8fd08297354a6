/*
 * A keyed text fragment with optional bold, italic and strikethrough flags, read from snake_case
 * JSON and Parcelable; every field may be null.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextLookup(
    val key: String?,
    @Json(name = "is_bold") val isBold: Boolean?,
    val text: String?,
    @Json(name = "is_italic") val isItalic: Boolean?,
    @Json(name = "is_strikethrough") val isStrikeThrough: Boolean?
) : Parcelable
