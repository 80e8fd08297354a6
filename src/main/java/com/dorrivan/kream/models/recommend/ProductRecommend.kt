/*
 * Single recommendation entry holding a nullable RecommendItemType, Product and
 * ProductRecommendHeader, with the JSON key item_type mapped to itemType.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRecommend(
    @Json(name = "item_type")
    val itemType: RecommendItemType?,
    val product: Product?,
    val header: ProductRecommendHeader?,
)
