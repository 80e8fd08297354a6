/*
 * Holds a notice's optional title, image and background colour, read from JSON and passed between
 * Android components as a Parcelable.
 */
package com.dorrivan.kream.models.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NoticeDisplayItem(
    val title: TextDisplayItem?,
    val image: ImageDisplayItem?,
    @Json(name = "background_color") val backgroundColor: String?
): Parcelable
