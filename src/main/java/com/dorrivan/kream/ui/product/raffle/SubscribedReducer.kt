/*
 * Reducer that returns a copy of the raffle detail state with productRafflesSubscribed set to true
 * and every other field unchanged.
 */
package com.dorrivan.kream.ui.product.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SubscribedReducer : (SimpleContext<ProductRaffleDetailState>) -> ProductRaffleDetailState {
    override fun invoke(simpleContext: SimpleContext<ProductRaffleDetailState>): ProductRaffleDetailState = simpleContext.state.copy(
        productRafflesSubscribed = true
    )
}
