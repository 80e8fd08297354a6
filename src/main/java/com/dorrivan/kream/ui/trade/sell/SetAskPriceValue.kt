/*
 * Reducer holding a fixed non-null price; each invocation copies the current sell state with
 * askPrice replaced by that price.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetAskPriceValue(val price: Double) : (SimpleContext<SellProductState>) -> SellProductState {

    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            askPrice = price
        )
    }
}
