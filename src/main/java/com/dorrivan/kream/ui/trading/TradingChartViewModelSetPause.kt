/*
 * When invoked, this function object returns the context's state with isPaused set to the flag
 * given at construction.
 */
package com.dorrivan.kream.ui.trading

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class TradingChartViewModelSetPause(private val pause: Boolean) :
    (SimpleContext<TradingChartState>) -> TradingChartState {

    override fun invoke(ctx: SimpleContext<TradingChartState>): TradingChartState = ctx.state.copy(
        isPaused = pause
    )
}
