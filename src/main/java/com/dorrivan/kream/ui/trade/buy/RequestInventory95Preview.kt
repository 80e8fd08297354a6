/*
 * Preview request for inventory-95 products: it takes the size from the product's size field and
 * the product's own price, and it also passes the model's inventoryId to PreviewBidParam.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewEffect
import buyentry.BuyProductEntryViewState
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.services.market.PreviewBidParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BuyProductEntryViewState, BuyProductEntryViewEffect>.requestInventory95Preview(product: Inventory95Product, model: BuyProductEntryViewModel) {
    // The clear comes first, so previewBid stays null if the request below is skipped.
    reduce {
        state.copy(previewBid = null)
    }
    val sku = product.sku
    val sizeCode = product.size
    // Without both a SKU and a size, no request is sent.
    if(sku != null && sizeCode != null) {
        model.marketUseCase.execute(Pair(model.transactionType, PreviewBidParam(sku, sizeCode.toInt(), "", product.price, model.inventoryId))).collect(
            Inventory95PreviewCollector(this)
        )
    }
}
