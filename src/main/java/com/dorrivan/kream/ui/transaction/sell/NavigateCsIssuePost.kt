/*
 * Asks the screen to open a Cs issue post for the given issue types.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.ui.cs.post.order.fromAskDetail
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateCsIssuePost(issueType: String, issueDetailType: String) {
    // With no ask detail loaded, the event is still posted, carrying null.
    postSideEffect(SellEvent.CsIssuePost(issueType, issueDetailType, state.askDetailValue?.fromAskDetail()))
}
