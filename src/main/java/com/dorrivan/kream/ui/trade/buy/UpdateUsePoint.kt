/*
 * Sets the point amount to use and then asks for a fresh review, showing a loading state first.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ra.LoadingState

internal suspend fun BuyProductReviewViewModel.updateUsePoint(
    usePoint: Double?,
    submit: Boolean,
    intent: SimpleSyntax<BuyProductReviewState, Any>
) {
    intent.postSideEffect(LoadingState(true, false))
    // Instant transactions update only pointAmt; other types also store submit as
    // transactionStatus.
    if(transactionType.isInstant())
        intent.reduce{ a.copy(pointAmt = usePoint) }
    else
        intent.reduce{ a.copy(pointAmt = usePoint, transactionStatus = submit) }
    requestReview()
}
