/*
 * Holds one immutable sale row: an optional product option, a price, an info text, an
 * immediate-delivery flag and a sort key, each read through a plain getter.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.ProductOption

@Immutable
data class SaleBidAskItem(
    val option: ProductOption?,
    val price: Double,
    val info: String,
    val isImmediateDelivery: Boolean,
    val sort: String
) {
    fun getSelectedOption() = option

    fun getPriceValue() = price

    fun getInfoText() = info

    fun getSortKey() = sort

    fun isDeliveryImmediate() = isImmediateDelivery
}
