package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.ProductOption

/**
 * May be null; nothing here requires an item to carry a product option.
 */
@Immutable
data class SaleBidAskItem(
    private val option: ProductOption?,
    private val price: Double,
    private val info: String,
    private val isImmediateDelivery: Boolean,
    private val sort: String
) {
    fun getSelectedOption() = option

    fun getPriceValue() = price

    fun getInfoText() = info

    fun getSortKey() = sort

    fun isDeliveryImmediate() = isImmediateDelivery
}
