/*
 * Request body with one required string, serialized under the JSON key "brand_name".
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandWishParam constructor(
    @Json(name = "brand_name")
    val brandName: String
)
