/*
 * Display-ready row for a product chart, built from text, tag and image display items; every field
 * is nullable, so an item can be built from partial data.
 */
package com.dorrivan.kream.ui.trading

import androidx.compose.runtime.Stable
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import app.ui.stable.StableTagItem

@Stable
data class StableProductChartItem(
    val image: ImageDisplayItem?,
    val name: StableTextDisplayItem?,
    val translatedName: StableTextDisplayItem?,
    val styleCode: StableTextDisplayItem?,
    val option: StableTextDisplayItem?,
    val price: StableTextDisplayItem?,
    val priceDiff: StableTextDisplayItem?,
    val percentageDiff: StableTagItem?,
    val destinationUrl: String?,
    val product: Product?
)
