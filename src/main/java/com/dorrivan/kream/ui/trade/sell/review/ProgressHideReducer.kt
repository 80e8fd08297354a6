/*
 * Reducer that hides the progress indicator on a copy of the state, leaving isSubmit and every
 * other field unchanged.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.ui.widget.compose.ProgressState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ProgressHideReducer : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>) = with(context) {
        state.copy(
            progressInfo = ProgressState.HideProgress,
        )
    }
}
