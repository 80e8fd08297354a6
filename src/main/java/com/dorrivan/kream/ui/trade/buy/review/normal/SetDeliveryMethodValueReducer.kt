package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Both fields change in one copy, so the previous value is recorded before being overwritten.
 */
class SetDeliveryMethodValueReducer(private val deliveryMethodValue:String) {
    // Keeps the current delivery method as the previous one before applying the new value
    operator fun invoke(context:SimpleContext<BuyProductReviewState>):BuyProductReviewState =
        context.state.copy(prevDeliveryMethodValue=context.state.deliveryMethod,deliveryMethodValue=deliveryMethodValue)
}
