/*
 * Decodes the key naming each section of a product's details, from titles and price to the footer,
 * by exact JSON name.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class KeyType {
    @Json(name = "product_titles")
    ProductTitles,
    @Json(name = "product_price")
    ProductPrice,
    @Json(name = "product_option_selection")
    ProductOptionSelection,
    @Json(name = "product_info")
    ProductInfo,
    @Json(name = "product_notice")
    ProductNotice,
    @Json(name = "product_linked_group")
    ProductLinkedGroup,
    @Json(name = "benefit_descriptions")
    BenefitDescriptions,
    @Json(name = "delivery_methods")
    DeliveryMethods,
    @Json(name = "brand_shortcut")
    BrandShortcut,
    @Json(name = "banners")
    Banners,
    @Json(name = "charts")
    Charts,
    @Json(name = "reviews")
    Reviews,
    @Json(name = "exhibitions")
    Exhibitions,
    @Json(name = "recommended_products")
    RecommendedProducts,
    /**
     * "recommended95_products" and "recommended_products" are separate names, and exact matching
     * keeps them apart.
     */
    @Json(name = "recommended95_products")
    Recommended95Products,
    @Json(name = "service_guide")
    ServiceGuide,
    @Json(name = "footer")
    Footer,
    @EnumFallback
    UNKNOWN
}
