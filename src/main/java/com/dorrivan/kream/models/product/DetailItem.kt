/*
 * A product detail entry holding a type tag and image URLs, mapped from snake_case JSON keys and
 * passable as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DetailItem(
    @Json(name = "item_type") val itemType: DetailItemType?,
    @Json(name = "image_urls") val imageUrls: List<String>?
) : Parcelable
