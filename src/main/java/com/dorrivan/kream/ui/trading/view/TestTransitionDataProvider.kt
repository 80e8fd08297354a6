/*
 * One fixed row for previews: only the name is filled in, and every other field of the
 * StableProductChartItem is null.
 */
package com.dorrivan.kream.ui.trading.view

import com.dorrivan.kream.ui.trading.StableProductChartItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

/** Written from its caller, TradingCard's preview: a sample chart row. */
object TestTransitionDataProvider {
    /**
     * Built once, when the object is first loaded, and shared by each preview that reads it.
     */
    val product = StableProductChartItem(
        image = null,
        name = StableTextDisplayItem("Sample sneaker", null, null, null, 1, null, null, null),
        translatedName = null,
        styleCode = null,
        option = null,
        price = null,
        priceDiff = null,
        percentageDiff = null,
        destinationUrl = null,
        product = null,
    )
}
