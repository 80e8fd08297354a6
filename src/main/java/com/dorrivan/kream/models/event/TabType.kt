package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

/**
 * This TabType is not com.dorrivan.kream.models.common.TabType, which HomeTab uses.
 */
enum class TabType {
    @Json(name = "image")
    Image,
    @Json(name = "text")
    Text;
}
