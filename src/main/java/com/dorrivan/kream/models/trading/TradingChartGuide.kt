/*
 * Chart guide with an optional title and an optional GuideItem list.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingChartGuide(
    val title: String?,
    val items: List<GuideItem>?
)
