/*
 * Holds one feed entry decoded by Moshi: a required display type from "display_type", plus
 * optional banner, product and tag payloads.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFeedItem(
    @Json(name = "display_type") val itemType: ProductFeedItemType,
    val content: ShopBanner?,
    val product: Product?,
    val tag: TagItem?
)
