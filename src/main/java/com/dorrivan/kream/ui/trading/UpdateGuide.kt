package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.TradingChartGuide
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<TradingChartState, TradingChartSideEffect>.showTradingGuide(
    guide: TradingChartGuide
) {
    // Only guide changes. Every other field is copied over as it was.
    reduce {
        state.copy(
            guide = guide
        )
    }
}
