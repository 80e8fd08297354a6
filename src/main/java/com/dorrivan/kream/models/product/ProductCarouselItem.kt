/*
 * One carousel entry: a display-type string read from display_type, plus the product it shows.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarouselItem(
    @Json(name = "display_type")
    val displayType: String?,
    val product: Product?,
)
