package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class BrandType {

    @Json(name = "brand") Brand,
    @Json(name = "brand_store") BrandStore,
    // A type this app version doesn't know (the search suggest and brand trackers name it).
    Unknown,
}
