/*
 * An Orbit intent body that only posts the UpdatePayment side effect for the screen to handle,
 * leaving the ask-detail state unchanged.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdatePaymentAction: suspend (SimpleSyntax<AskDetailState, SellEvent>) -> Unit {
    override suspend fun invoke(container: SimpleSyntax<AskDetailState, SellEvent>) {
        container.postSideEffect(SellEvent.UpdatePayment)
    }
}
