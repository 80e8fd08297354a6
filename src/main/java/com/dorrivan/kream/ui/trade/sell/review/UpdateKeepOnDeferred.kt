/*
 * Reducer that overwrites only the keep-on-deferred flag and leaves reviewAsk and isReviewDirty
 * unchanged, unlike ApplyReviewAsk, which derives the flag from the modal.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateKeepOnDeferred(
    private val keepOnDeferred: Boolean,
) : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>): SellProductReviewState =
        context.state.copy(isKeepOnDeferred = keepOnDeferred)
}
