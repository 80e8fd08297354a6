/*
 * Holds one row of an order list as Moshi reads it from JSON. The @Json annotations map the
 * snake_case keys onto camelCase properties, and every property is nullable, so a missing key
 * simply becomes null. @Parcelize makes the class Parcelable, so a row can be put in a Bundle or
 * Intent. The Value getters hand back the matching constructor property unchanged.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter = true tells Moshi to use the class named OrderListDisplayItemJsonAdapter for
 * this type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderListDisplayItem(
    val title: String?,
    val description: String?,
    @Json(name = "background_color") val bgColor: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "image_background_color") val imageBackgroundColor: String?,
    @Json(name = "image_tag") val imageTag: TagItem?,
    val tag: TagItem?,
    @Json(name = "last_column_title") val lastColumnTitle: TextDisplayItem?,
    @Json(name = "last_column_description") val lastColumnDescription: TextDisplayItem?,
    @Json(name = "secondary_column_title") val secondaryColumnTitle: TextDisplayItem?
) : Parcelable {
    /** The fields under the names the transaction list sources read them by. */
    val titleValue: String? get() = title
    val descriptionValue: String? get() = description
    val bgColorValue: String? get() = bgColor
    val imageUrlValue: String? get() = imageUrl
    val imageBackgroundColorValue: String? get() = imageBackgroundColor
    val imageTagValue: TagItem? get() = imageTag
    val tagValue: TagItem? get() = tag
    val lastColumnTitleValue: TextDisplayItem? get() = lastColumnTitle
    val lastColumnDescriptionValue: TextDisplayItem? get() = lastColumnDescription
    val secondaryColumnTitleValue: TextDisplayItem? get() = secondaryColumnTitle
}
