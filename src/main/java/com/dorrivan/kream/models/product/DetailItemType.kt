/*
 * Maps the JSON string "image_urls" to its only constant, ImageUrls.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class DetailItemType {

    @Json(name = "image_urls")
    ImageUrls
}
