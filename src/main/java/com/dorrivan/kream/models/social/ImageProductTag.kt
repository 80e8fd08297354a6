/*
 * Places a product at an x/y point on an image; it can be decoded by Moshi and passed between
 * Android components as a Parcelable, and product may be omitted.
 */
package com.dorrivan.kream.models.social

import android.os.Parcelable
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageProductTag(
    @Json(name = "product_id") val productId: Int,
    @Json(name = "point_x") var pointX: Float,
    @Json(name = "point_y") var pointY: Float,
    val product: Product? = null
) : Parcelable
