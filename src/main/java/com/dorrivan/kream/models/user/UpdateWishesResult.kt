/*
 * Carries the reply to a wish update: a product id, its option list and an optional snackbar,
 * mapped from snake_case JSON keys by @Json names.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UpdateWishesResult(
    @Json(
        name = "product_id"
    )
    val productId: Int,
    @Json(
        name = "product_options"
    )
    val productOptions: List<ProductOption>,
    @Json(
        name = "snackbar"
    )
    val snackBarItem: SnackBarItem? = null
)
