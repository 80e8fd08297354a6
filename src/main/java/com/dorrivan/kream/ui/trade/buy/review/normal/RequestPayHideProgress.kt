/*
 * Reducer that hides the progress indicator when a payment request ends; RequestPayCollector
 * applies it before posting either outcome event.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val requestPayHideProgress: SimpleContext<BuyProductReviewState>.() ->
BuyProductReviewState =
    {
        state.copy(
            progressInfo = ProgressState.HideProgress
        )
    }
