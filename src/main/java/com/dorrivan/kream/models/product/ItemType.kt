/*
 * Names item section kinds by their snake_case JSON strings, grouped by blank lines into title
 * layouts, media and product lists, then further section kinds such as profile and table.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class ItemType {

    @Json(name = "title_description") TitleDescription,
    @Json(name = "title_bullets") TitleBullets,
    @Json(name = "title_header_images") TitleHeaderImages,

    @Json(name = "image_urls") ImageUrls,
    @Json(name = "related_products") RelatedProducts,
    @Json(name = "images") Images,
    @Json(name = "delivery_methods") DeliveryMethods,
    @Json(name = "reviews") Reviews,

    @Json(name = "title_links") TitleLinks,
    @Json(name = "videos") Videos,
    @Json(name = "exhibitions") Exhibitions,
    @Json(name = "footer") Footer,
    @Json(name = "profile") Profile,
    @Json(name = "display_section") DisplaySection,
    @Json(name = "table") Table,

    /**
     * Spelled in upper case unlike the other constants; it carries EnumFallback rather than a JSON
     * name.
     */
    @EnumFallback UNKNOWN
}
