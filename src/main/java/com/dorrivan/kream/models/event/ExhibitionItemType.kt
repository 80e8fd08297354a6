package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

/**
 * Each constant matches one exact snake_case JSON string, such as "product_header".
 */
enum class ExhibitionItemType {
    @Json(name = "image")
    Image,
    @Json(name = "product")
    Product,
    @Json(name = "product_header")
    ProductHeader,
    @Json(name = "youtube")
    Youtube,
    @Json(name = "warning")
    Warning,
    @Json(name = "exhibition")
    Exhibition,
    @Json(name = "tab")
    Tab;
}
