/*
 * Orbit reducer that copies the current sell state with previewAsk nulled, keeping every other
 * field as it was.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ClearPreviewAskB : (SimpleContext<SellProductState>) -> SellProductState {
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            previewAsk = null
        )
    }
}
