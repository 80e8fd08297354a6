/*
 * Sealed set of detail list rows: header and product action rows each wrap an InventoryAsk, while
 * the loading header carries nothing.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk

sealed interface DetailListItem {
    data class HeaderItem(
        val ask: InventoryAsk
    ) : DetailListItem

    data object LoadingHeaderItem
        : DetailListItem


    data class ProductActionItem(
        val ask: InventoryAsk
    ) : DetailListItem
}
