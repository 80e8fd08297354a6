/*
 * JSON body with a product_id integer and a list of option strings.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishesParam(
    @Json(name = "product_id") val productId: Int,
    val options: List<String>,
)
