/*
 * Reducer that shows a dimmed progress indicator for a payment request, copying state with only
 * progressInfo changed.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val requestPayShowProgress:
        SimpleContext<BuyProductReviewState>.() -> BuyProductReviewState = {
    state.copy(
        progressInfo = ProgressState.ShowProgress(applyDimmed = true)
    )
}
