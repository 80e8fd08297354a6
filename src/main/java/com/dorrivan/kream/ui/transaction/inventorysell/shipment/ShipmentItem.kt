/*
 * Sealed set of shipment list rows: a product header with display text and a background colour,
 * and a product option row tied to an ask.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import com.dorrivan.kream.models.product.ProductOption

sealed interface ShipmentItem {

    data class ProductItem(
        val image: String?,
        val styleCode: String?,
        val name: String,
        val nameKorean: String?,
        val bgColor: String,
    ) : ShipmentItem

    data class OptionAskItem(
        val option: ProductOption,
        val askId: Int,
        val oId: String,
    ) : ShipmentItem

}
