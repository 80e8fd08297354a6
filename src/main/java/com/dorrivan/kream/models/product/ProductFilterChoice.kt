/*
 * A filter option nesting sub-choices of its own type; name and value are non-null, and isActive
 * defaults to false.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilterChoice(
    val choices: List<ProductFilterChoice>?,
    val name: String,
    val value: String,
    @Json(name = "result_count") val resultCount: Int?,
    @Json(name = "is_active") val isActive: Boolean? = false
)
