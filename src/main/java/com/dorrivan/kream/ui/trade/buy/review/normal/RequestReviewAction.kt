/*
 * Gathers the review-bid inputs from the view model, the given address and option, and the current
 * container state. It sends them to the review-bid use case and feeds every emitted result to a
 * ReviewBidCollector. The call suspends until that flow completes.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.market.ReviewBidParam
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class RequestReviewAction(private val model:BuyProductReviewViewModel,private val address:UserAddress,private val option:String,private val container: SimpleSyntax<BuyProductReviewState, ReviewEvent>,private val trigger: String) {
    suspend operator fun invoke(scope:CoroutineScope) {
        val useCase = model.readReviewBidUseCase()
        val type = model.transactionType
        val shippingAddressId = address.idValue
        val productSizeId = model.productSizeId
        val couponId = model.readCouponId()
        // Instant transactions send false here, a review limit of 1 and the state's point. Other
        // types send the state's max-point toggle, the delivery-date limit's day and a null point.
        val useMaxPointAtBid = if (model.transactionType.isInstant) false else container.state.useMaxPointAtBid
        val needReviewLimitedDate = if (model.transactionType.isInstant) 1 else model.deliveryDateLimit.day
        val price = model.readPrice()
        val point = if (model.transactionType.isInstant) container.state.point else null
        val sellerId = model.sellerId
        // -1 means no specific inventory item was chosen
        val inventoryItemId = if (sellerId != -1) sellerId else null
        val deliveryMethod = container.state.deliveryMethod
        val immediately = model.transactionType.isInstant
        val serverInventoryType = model.transactionType.serverInventoryType()
        val paymentMethod = container.state.selectedPaymentName
        val transactionKeyOfProduct = model.readTransactionKey()
        // Arguments are positional, so their order must match ReviewBidParam's constructor.
        val reviewBidParam = ReviewBidParam(shippingAddressId, option, productSizeId, couponId, useMaxPointAtBid, needReviewLimitedDate, price, point, inventoryItemId, deliveryMethod, immediately, serverInventoryType, paymentMethod, transactionKeyOfProduct)
        val flow = useCase.execute(type to reviewBidParam)
        // The trigger lets the collector show a toast when a delivery change alters the coupon.
        val collector = ReviewBidCollector(container,trigger,model)
        flow.collect(collector)
    }
}
