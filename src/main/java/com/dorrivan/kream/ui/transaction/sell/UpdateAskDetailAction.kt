/*
 * Wraps an ask detail that is already in hand as an Orbit intent body that applies
 * UpdateAskDetailReducer, so the state takes that detail directly.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateAskDetailAction(
    private val detail: AskDetail
) : suspend (SimpleSyntax<AskDetailState, SellEvent>) -> Unit {

    override suspend fun invoke(container: SimpleSyntax<AskDetailState, SellEvent>) {
        container.reduce(UpdateAskDetailReducer(detail))
    }
}
