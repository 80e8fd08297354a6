package com.dorrivan.kream.ui.trade.inventory

import com.dorrivan.kream.models.product.ProductSuggest

// The product search's page under the name its paging source reads it by (InventoryStockRequestSearchProductsPagingSource).
internal val ProductSuggest.itemList get() = items
