/*
 * Names three product item sections by their JSON strings; none carries EnumFallback.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class ProductItemType {

    @Json(name = "inventory_95_review") Inventory95Review,
    @Json(name = "related_products") RelatedProducts,
    @Json(name = "display_section") DisplaySection,
}
