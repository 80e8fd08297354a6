/*
 * Holds one product shown in a header: an id, an image link with its background colour, two tags,
 * a title, a description and a product option. Every field is nullable and mapped from snake_case
 * JSON keys, and the class is Parcelable for Android.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class HeaderProduct(
    val id: Int?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "image_background_color")
    val imageBackgroundColor: String?,
    @Json(name = "image_tag")
    val imageTag: TagItem?,
    val tag: TagItem?,
    val title: String?,
    val description: String?,
    @Json(name = "product_option")
    val productOption: ProductOption?
) : Parcelable
