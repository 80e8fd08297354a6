/*
 * Requests a bid preview for a regular product: it clears the old preview, works out the SKU, size
 * code and price, and sends each result from the market use case to Inventory100PreviewCollector.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewEffect
import buyentry.BuyProductEntryViewState
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.services.market.PreviewBidParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BuyProductEntryViewState, BuyProductEntryViewEffect>.requestInventory100Preview(product: Product, model: BuyProductEntryViewModel) {
    reduce {
        state.copy(previewBid = null)
    }
    val sku = product.sku
    val sizeCode = product.sizeOption.sizeId.toInt()
    // The price comes from the first per-option entry whose sku matches; if there is no list or no
    // match, no request is made.
    val price = product.pricePerOptions?.firstOrNull { it.sku == product.sku }?.price
    if(sku != null && price != null) {
        model.marketUseCase.execute(Pair(model.transactionType, PreviewBidParam(sku, sizeCode, "", price.toDouble()))).collect(
            Inventory100PreviewCollector(this)
        )
    }
}
