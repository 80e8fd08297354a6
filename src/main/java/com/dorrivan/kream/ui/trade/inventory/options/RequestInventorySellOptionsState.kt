/*
 * Holds what the sell options screen shows: the product, null until set; its stock review items,
 * in a list that cannot be changed through this state; and the progress state, starting Idle.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.ui.widget.compose.ProgressState
import kotlinx.collections.immutable.ImmutableList

/**
 * The items have no default, so every construction must supply a list.
 */
@StabilityInferred(parameters = 0)
data class RequestInventorySellOptionsState(
        val product:Product? = null,
        val inventoryStockReviewItems:ImmutableList<InventoryStockReviewItem>,
        val progressInfo:ProgressState = ProgressState.Idle
)
