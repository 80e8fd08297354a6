/*
 * Describes one carousel block: tracking properties, a header, a button and a list of items, all
 * nullable so that absent JSON keys become null.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.search.EventProperties
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarousel(
    @Json(name = "event_properties")
    val eventProperties: EventProperties?,
    val header: ProductCarouselTitle?,
    val button: GenericButton?,
    val items: List<ProductCarouselItem>?
)
