/*
 * Reducer that marks the sell review as submitted and shows a progress indicator, returning an
 * updated copy of the current state.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CompleteReviewReducer : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>) = with(context) {
        state.copy(
            isSubmit = true,
            progressInfo = ProgressState.ShowProgress(),
        )
    }
}
