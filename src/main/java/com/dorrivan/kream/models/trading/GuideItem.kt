package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonClass

/**
 * display is required. Parsing fails when it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class GuideItem(
        val display: String
) {
    /** The name the trading chart's help sheets read. */
    val displayValue: String get() = display
}
