package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.ui.widget.compose.ProgressState
import nt.c_2

/**
 * product defaults to null and progressInfo to Idle. Only the review items must be passed.
 */
@StabilityInferred(parameters = 0)
data class RequestInventorySellOptionsState(
        val product:Product? = null,
        val inventoryStockReviewItems:c_2<InventoryStockReviewItem>,
        val progressInfo:ProgressState = ProgressState.Idle
)
