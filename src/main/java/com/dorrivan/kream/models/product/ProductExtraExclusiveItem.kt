/*
 * Groups an optional bullet list, title, description, related Product list and image URLs, keeping
 * itemType as a plain String rather than an enum.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductExtraExclusiveItem(
    val bullets: List<String>?,
    val title: String?,
    val description: String?,
    val products: List<Product>?,
    @Json(name = "image_urls") val imageUrls: List<String>?,
    @Json(name = "item_type") val itemType: String?
) : Parcelable
