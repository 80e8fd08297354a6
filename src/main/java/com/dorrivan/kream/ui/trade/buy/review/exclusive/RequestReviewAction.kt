/*
 * Builds review parameters from the given address and option, the view model's ids and the current
 * state. It then runs the review use case with the transaction type and feeds each result to
 * RequestReviewCollector. It suspends until that flow completes.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.market.ReviewBidParam
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CoroutineScope.requestReviewAction(
    model: BuyExclusiveProductReviewViewModel,
    address: UserAddress,
    option: String,
    context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>
) {
    // replaceOid and paymentProvider are read from the state once, when this call is made.
    val reviewBidParam = ReviewBidParam(
        ua = address.idValue,
        optionCode = option,
        productCode = model.tradeId,
        replaceOid = context.state.previewBid.oidValue,
        isMobile = true,
        paymentProvider = context.state.selectedPaymentName,
        key = model.transactionKeyOf
    )
    model.reviewBidUseCase.execute(
        model.transactionType to reviewBidParam
    ).collect(
        RequestReviewCollector(
            model = model,
            context = context
        )
    )
}
