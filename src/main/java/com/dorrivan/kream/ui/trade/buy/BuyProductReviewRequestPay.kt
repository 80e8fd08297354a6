/*
 * Submits the purchase. It posts a loading effect, builds a BidParam from the reviewed bid, the
 * chosen address and payment state and the view-model fields, sends it with the transaction type
 * to bidRepository, and collects the outcome through StateCollector. A review must already have
 * set state.reviewBid, because the price is taken from it.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.product.Product
import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ra.LoadingState

suspend fun IntentContext<BuyProductReviewState>.requestPay(
    viewModel: BuyProductReviewViewModel,
    payInfo: Product
) {
    postSideEffect(LoadingState(loading = true, render = true))
    val bid = with(viewModel) {
        // A null reviewBid, address, productId or sizeId throws NullPointerException here. Instant
        // trades send dataLimit 1, no point usage and the state's point.
        val param = BidParam(
            productId = payInfo.productId()!!,
            price = state.reviewBid!!.price,
            userAddressId = state.address!!.id,
            instant = transactionType.isInstant(),
            sizeId = payInfo.sizeId()!!,
            dataLimit = if (transactionType.isInstant()) 1 else dateLimit.getDay(),
            status = false,
            requestKey = requestKey,
            usePoint = if (transactionType.isInstant()) false else state.usePoint,
            point = if (transactionType.isInstant()) state.point else null,
            // -1 marks an id that is not set
            bidId = bidId.takeIf { it != -1 },
            inventoryId = inventoryId.takeIf { it != -1 },
            deliveryMethod = getDeliveryMethod(),
            paymentMethod = state.paymentType.method,
            shippingMemo = state.getShippingMemoParam()
        )
        bidRepository(transactionType to param)
    }
    bid.collect(StateCollector(this, viewModel))
}
