/*
 * Reducer object that returns a copy of the state whose progress is a newly built ShowProgress
 * value, with every other field kept.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object RequestPayShowProgressReducer : (SimpleContext<BuyExclusiveProductReviewState>) -> BuyExclusiveProductReviewState {
    override fun invoke(context: SimpleContext<BuyExclusiveProductReviewState>): BuyExclusiveProductReviewState {
        return context.state.copy(
            progress = ProgressState.ShowProgress()
        )
    }
}
