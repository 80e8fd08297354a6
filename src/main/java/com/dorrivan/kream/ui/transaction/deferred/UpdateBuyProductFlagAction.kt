/*
 * Suspendable action that an Orbit intent calls with its syntax scope to apply a BuyProductFlag to
 * the screen state.
 */
package com.dorrivan.kream.ui.transaction.deferred

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateBuyProductFlagAction(private val flag: BuyProductFlag) {
    suspend operator fun invoke(context: SimpleSyntax<DeferredBidDetailState, DeferredBidEffect>) {
        // Orbit's reduce replaces the current state with the state the reducer returns.
        context.reduce(
            reducer = UpdateBuyProductFlagReducer(flag)
        )
    }
}
