/*
 * Posts a request to show the deny-ask dialog, passing along the current state's penaltyText.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.onClickDenyAsk() {
    postSideEffect(SellEvent.ShowDenyAskDialog(state.penaltyText))
}
