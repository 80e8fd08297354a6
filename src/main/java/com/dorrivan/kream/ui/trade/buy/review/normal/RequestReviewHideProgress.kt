/*
 * Reducer that hides the progress indicator after a review request and leaves every other state
 * field untouched.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val requestReviewHideProgress: SimpleContext<BuyProductReviewState>.() ->
BuyProductReviewState =
    {
        state.copy(
            progressInfo = ProgressState.HideProgress
        )
    }
