/*
 * Posts a side effect asking the screen to show the delete-bid dialog, leaving state unchanged.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun onClickDeleteBid(container: SimpleSyntax<BidDetailState, BuyAction>) {
    container.postSideEffect(BuyAction.ShowDeleteBidDialog)
}
