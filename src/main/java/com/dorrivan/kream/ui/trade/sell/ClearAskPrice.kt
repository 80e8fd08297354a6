/*
 * Orbit reducer that returns a copy of the current sell state with askPrice cleared to null.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ClearAskPrice : (SimpleContext<SellProductState>) -> SellProductState {
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            askPrice = null
        )
    }
}
