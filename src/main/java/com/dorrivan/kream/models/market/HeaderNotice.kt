/*
 * Holds a header notice's display text and background colour string, both nullable, read from the
 * title and background_color keys and Parcelable.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class HeaderNotice(
    val title: TextDisplayItem?,
    @Json(name = "background_color")
    val backgroundColor: String?
) : Parcelable
