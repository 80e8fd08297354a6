/*
 * Holds a user's wish with its product, option and two flags, all non-null; @Json names map the
 * snake_case keys onto camelCase properties.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWish(
    val id: Int,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "product_option") val productOption: ProductOption,
    @Json(name = "date_created") val dateCreated: String,
    @Json(name = "user_id") val userId: Int,
    val product: Product,
    val selling: Boolean,
    val buying: Boolean
)
