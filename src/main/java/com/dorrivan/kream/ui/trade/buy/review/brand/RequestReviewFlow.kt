/*
 * Builds a review-only bid request from the view model's ids and the current state, runs it
 * through reviewBidUseCase, and hands every emitted result to ReviewBidCollector.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.market.ReviewBidParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun requestReviewFlow(
    viewModel: BuyBrandProductReviewViewModel,
    context: SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>,
    address: UserAddress,
    requestKey: String
) {
    // collect suspends until the use case flow completes.
    viewModel
        .reviewBidUseCase
        .execute(
            type = viewModel.transactionType to
                    ReviewBidParam(
                        id = address.idValue,
                        requestKey = requestKey,
                        productId = viewModel.productId,
                        sizeOptionID = viewModel.couponId,

                        feeRate = context.state.previewBid.feeRate,
                        point = context.state.point,
                        deliveryMethodName = context.state.deliveryMethodName,
                        isOnlyReview = true,
                        cardName = context.state.selectedPaymentName,
                        transactionKey = viewModel.readTransactionKey()
                    )
        ).collect(ReviewBidCollector(context, viewModel))
}
