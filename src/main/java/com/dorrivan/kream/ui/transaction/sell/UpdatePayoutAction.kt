/*
 * An Orbit intent body that only posts the UpdatePayout side effect, with no state change; it
 * mirrors the payment action.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdatePayoutAction: suspend (SimpleSyntax<AskDetailState, SellEvent>) -> Unit {
    override suspend fun invoke(container: SimpleSyntax<AskDetailState, SellEvent>) {
        container.postSideEffect(SellEvent.UpdatePayout)
    }
}
