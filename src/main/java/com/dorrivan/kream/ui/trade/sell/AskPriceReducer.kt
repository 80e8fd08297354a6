/*
 * Reducer that stores the given ask price, which may be null, and clears any price error in one
 * state copy.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class AskPriceReducer(private val price: Double?) : (SimpleContext<SellProductState>) -> SellProductState {
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            isPriceError = false,
            askPrice = price
        )
    }
}
