/*
 * Posts a CsIssuePost side effect that uses the state's source name as the issue type.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.ui.cs.post.order.fromBidDetail
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Still posts when detail is null, with displayOrderItem left null.
 */
suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateCsIssuePost(issueDetailType: String) {
    postSideEffect(
        BuyAction.CsIssuePost(
            issueType = state.sourceName,
            issueDetailType = issueDetailType,
            displayOrderItem = state.detail?.let { fromBidDetail(it) }
        )
    )
}
