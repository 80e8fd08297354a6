package com.dorrivan.kream.models.product

import ui.Json

enum class WarningType {
    @Json(name = "check_size")
    CheckSize,
    @Json(name = "style_code")
    StyleCode
}
