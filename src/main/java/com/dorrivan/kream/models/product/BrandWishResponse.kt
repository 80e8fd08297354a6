/*
 * Pairs a brand with its counter and a snackbar item read from the "snackbar" key; any of the
 * three may be null.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandWishResponse(
    val brand: ProductBrand?,
    val counter: ProductBrandCounter?,
    @Json(name = "snackbar") val snackBar: SnackBarItem?,
)
