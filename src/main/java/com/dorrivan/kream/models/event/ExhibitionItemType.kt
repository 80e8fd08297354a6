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
    // The item types the exhibition's paging source maps besides (ExhibitionPagingSourceFactory); their
    // wire names follow the others' snake_case form (guessed).
    @Json(name = "video")
    Video,
    @Json(name = "image_title")
    ImageTitle,
    @Json(name = "spacing")
    Spacing,
    @Json(name = "period")
    Period,
    @Json(name = "description")
    Description,
    @Json(name = "tag_list")
    TagList,
    @Json(name = "button_group")
    ButtonGroup,
    @Json(name = "images")
    Images,
    @Json(name = "tab")
    Tab;
}
