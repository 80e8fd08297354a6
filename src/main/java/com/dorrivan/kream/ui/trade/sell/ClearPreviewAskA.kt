/*
 * Orbit reducer returning a copy of the sell state with previewAsk set to null, everything else
 * unchanged.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ClearPreviewAskA : (SimpleContext<SellProductState>) -> SellProductState {
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(
            previewAsk = null
        )
    }
}
