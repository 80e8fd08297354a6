package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class WarningType {
    @Json(name = "check_size")
    CheckSize,
    @Json(name = "style_code")
    StyleCode,
    @Json(name = "custom")
    Custom
}
