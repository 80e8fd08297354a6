/*
 * Posts a side effect to show the transaction agreement bottom sheet for the review bid's first
 * top section, returning silently when there is no bid or no section.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShowAgreementBottomSheetAction {

    suspend operator fun invoke(
        context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>
    ) {
        val section =
            context.state.reviewBidOrNull?.topSections?.firstOrNull() ?: return

        context.postSideEffect(BuyReviewEvent.ShowTransactionAgreementBottomSheet(section))
    }
}
