/*
 * Routes each review-ask result: a success updates state through ApplyReviewAsk, and a failure
 * posts a ReviewFailed effect and leaves state unchanged.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.market.ReviewAsk
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReviewAskCollector(
    private val container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
) : FlowCollector<Result<ReviewAsk>> {
    override suspend fun emit(value: Result<ReviewAsk>) {
        if (value.isSuccess) {
            // Cannot throw here because isSuccess was checked.
            val ask = value.getOrThrow()
            container.reduce(ApplyReviewAsk(ask))
        }

        // Non-null only for a failure, so each result takes exactly one branch.
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            container.postSideEffect(SellReviewEffect.ReviewFailed(throwable))
        }
    }
}
