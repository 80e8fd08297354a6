/*
 * Models each row the inventory selling list can show as one sealed type: loading placeholders,
 * status and quality filter rows, an empty marker and selectable ask rows, so a `when` over it
 * must handle every case.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.seller.InventoryAsk

sealed interface InventorySellingItem {
    data object LoadingDefaultItem : InventorySellingItem

    data object LoadingStatusItem : InventorySellingItem

    /**
     * Equality compares the list contents, which can still change after the item is built.
     */
    data class StatusItem(val items: java.util.ArrayList<InventorySellingListTabStatusItem>) : InventorySellingItem

    data class QualityItem(val items: java.util.ArrayList<InventorySellingListTabQualityItem>) : InventorySellingItem

    data object EmptyItem : InventorySellingItem

    // Product details are delegated to the product of the inventory ask.
    data class DefaultItem(
        val inventoryAsk: InventoryAsk,
        val status: TransactionStatus,
        var isEditMode: Boolean,
        var selected: Boolean = false
    ) : InventorySellingItem, ProductDetails by inventoryAsk.product
}
