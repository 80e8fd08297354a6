/*
 * Posts the agreement bottom-sheet event with the current review bid's first top section. With no
 * bid, no sections or an empty list, nothing is posted.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShowAgreementBottomSheetAction {
    suspend operator fun invoke(container: SimpleSyntax<BuyProductReviewState, ReviewEvent>) {
        container.postSideEffect(ReviewEvent.ShowTransactionAgreementBottomSheetEvent(container.state.reviewBid?.topSections?.firstOrNull()?:return))
    }
}
