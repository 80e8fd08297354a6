/*
 * Decodes tooltip types; "main_tab" is the only mapped value.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json

enum class TooltipType {
    @Json(name = "main_tab")
    MainTab
}
