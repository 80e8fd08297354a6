/*
 * Posts a SubmitSellTracking side effect with the loaded ask detail's id, oIdAlias and tracking
 * values. Nothing happens when no detail is loaded.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateAddShipment() {
    state.askDetailValue?.let { askDetail ->
        postSideEffect(SellEvent.SubmitSellTracking(
            askDetail.idAlias,
            askDetail.oIdAlias,
            askDetail.trackingAlias
        ))
    }
}
