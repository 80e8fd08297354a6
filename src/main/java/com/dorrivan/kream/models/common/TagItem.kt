/*
 * Describes a tag's text, optional type, colours and icon, mapped from snake_case JSON keys. Only
 * tagType has a default, so the other five must always be passed, even as null.
 */
package com.dorrivan.kream.models.common

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class TagItem constructor(
    val tag: String?,
    @Json(name = "tag_type") val tagType: TagType? = null,
    @Json(name = "tag_color") val tagColor: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "border_color") val borderColor: String?,
    @Json(name = "icon_url") val iconUrl: String?
): Parcelable
