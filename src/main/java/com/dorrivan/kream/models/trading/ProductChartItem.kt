/*
 * Holds one product chart row decoded by Moshi: display parts for the image, names, style code,
 * option, price and its changes, plus a link and the product.
 */
package com.dorrivan.kream.models.trading

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null JSON key leaves it null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ProductChartItem(
    val image: ImageDisplayItem?,
    val name: TextDisplayItem?,
    @Json(name = "translated_name") val translatedName: TextDisplayItem?,
    @Json(name = "style_code") val styleCode: TextDisplayItem?,
    val option: TextDisplayItem?,
    val price: TextDisplayItem?,
    @Json(name = "price_diff") val priceDiff: TextDisplayItem?,
    @Json(name = "percentage_diff") val percentageDiff: TagItem?,
    @Json(name = "destination_url")  val destinationUrl: String?,
    val product: Product?
)
