/*
 * Builds a review-ask request from the product and screen state and feeds the use case's results
 * to ReviewAskCollector, suspending until the flow ends.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.services.market.ReviewAskParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun requestReviewAction(
    model: SellProductReviewViewModel,
    container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
    product: Product,
) {
    // Throws NullPointerException if the product has no option; the address id is null when no
    // address is set.
    model.reviewAskUseCase.execute(
        ReviewAskParam(
            shippingAddressId = container.state.addressValue?.idValue,
            option = product.option!!,
            productId = product.id,
            // Instant sales always expire after one day
            expiresIn = if (model.state.transactionType.isInstant) {
                1
            } else {
                // Otherwise the chosen date limit's day value is sent.
                model.state.dateLimitRef.day
            },
            price = model.state.previewAsk.price,
            isInstant = model.state.transactionType.isInstant,
            isKeepOnDeferred = model.state.keepOnDeferred)).collect(
        ReviewAskCollector(container))
}
