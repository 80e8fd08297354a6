package com.dorrivan.kream.ui.product.view.item

/**
 * One price row; sizeText, priceText and lastColumnText are already display-ready text.
 */
data class PriceTableRowData(
    val sizeText: String,
    val priceText: String,
    val lastColumnText: String,
    val immediateDelivery: Boolean,
)
