package com.dorrivan.kream.ui.product.view.item

/**
 * One price row; size, price and lastColumn are already display-ready text.
 */
data class PriceTableRowData(
    val size: String,
    val price: String,
    val lastColumn: String,
    val isImmediateDelivery: Boolean,
)
