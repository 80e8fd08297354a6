/*
 * Asks marketUseCase to price the current selection. It first marks the state as reviewing, then
 * builds a ReviewBidParam from the product, address, payment type and view-model fields, and
 * collects the reply through ReviewCollector.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.services.market.ReviewBidParam
import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun IntentContext<BuyProductReviewState>.requestReview(viewModel: BuyProductReviewViewModel) {
    reduce {
        state.copy(reviewing = true)
    }
    // If the product or the address is missing, the function returns here and reviewing stays
    // true.
    val productId = state.product?.productId() ?: return
    val addressId = state.address?.id ?: return
    val review = with(viewModel) {
        // base takes the view model's own productId rather than the one from the state's product.
        val param = ReviewBidParam(
            addressId = addressId,
            productId = productId,
            base = this@with.productId,
            option = "",
            price = previewBid.price,
            point = if (transactionType.isInstant()) state.point else null,
            inventoryId = inventoryId.takeIf { it != -1 },
            deliveryMethod = getDeliveryMethod(),
            authorize = transactionType.isInstant(),
            tradeMode = transactionType.serverInventoryType(),
            paymentMethod = state.paymentType.method
        )
        marketUseCase(transactionType to param)
    }
    review.collect(ReviewCollector(this, viewModel))
}
