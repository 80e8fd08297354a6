/*
 * Posts a request to show the delete-ask dialog, without reading or changing state.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.onClickDeleteAsk() {
    postSideEffect(SellEvent.ShowDeleteAskDialog)
}
