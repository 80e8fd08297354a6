/*
 * Reducer object that returns a copy of the state with the progress indicator hidden.
 * RequestPayCollector applies it before handling a payment result.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object RequestPayHideProgressReducer : (SimpleContext<BuyExclusiveProductReviewState>) -> BuyExclusiveProductReviewState {
    override fun invoke(context: SimpleContext<BuyExclusiveProductReviewState>): BuyExclusiveProductReviewState {
        return context.state.copy(
            progress = ProgressState.HideProgress
        )
    }
}
