/*
 * Tells a feed item apart as content or a product by its JSON string.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class ProductFeedItemType {

    @Json(name = "content") Content,
    @Json(name = "product") Product,
}
