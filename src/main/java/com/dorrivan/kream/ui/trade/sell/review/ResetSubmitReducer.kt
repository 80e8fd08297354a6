/*
 * Reducer that clears isSubmit on a copy of the state, leaving the progress indicator and other
 * fields untouched.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ResetSubmitReducer : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>) = with(context) {
        state.copy(
            isSubmit = false,
        )
    }
}
