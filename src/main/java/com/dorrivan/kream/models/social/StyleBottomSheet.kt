/*
 * Describes a style bottom sheet: optional product, image URL and background colour, title and
 * description, button, cancel label and type string; every field is nullable, so any key may be
 * absent.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleBottomSheet(
    val product: Product?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "image_background_color")
    val imageBackgroundColor: String?,
    val title: TextDisplayItem?,
    val description: TextDisplayItem?,
    val button: GenericButton?,
    @Json(name = "cancel_title")
    val cancelTitle: String?,
    val type: String?
)
