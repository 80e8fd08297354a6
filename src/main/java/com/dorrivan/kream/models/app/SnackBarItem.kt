/*
 * Holds the optional image, title, description and action text of a snack bar as an immutable,
 * parcelable value. In JSON the action text sits under the key action_item.
 */
package com.dorrivan.kream.models.app

import android.os.Parcelable
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@Parcelize
@Immutable
@JsonClass(generateAdapter = true)
data class SnackBarItem(
    val image: ImageDisplayItem?,
    val title: TextDisplayItem?,
    val description: TextDisplayItem?,
    @Json(name = "action_item") val actionItem: TextDisplayItem?
) : Parcelable
