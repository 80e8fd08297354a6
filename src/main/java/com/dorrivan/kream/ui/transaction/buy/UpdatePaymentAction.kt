/*
 * Asks the screen to update its payment section through a side effect, leaving the state as it is.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun updatePayment(context: SimpleSyntax<BidDetailState, BuyAction>) =
    context.postSideEffect(BuyAction.UpdatePayment)
