/*
 * Calling this inside an Orbit intent passes termChecked to UpdateTermCheckedReducer through
 * reduce.
 */
package com.dorrivan.kream.ui.transaction.deferred

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateTermCheckedAction(private val termChecked: Boolean) {
    /**
     * Expression body, so invoke returns whatever reduce returns.
     */
    suspend operator fun invoke(scope: SimpleSyntax<DeferredBidDetailState, DeferredBidEffect>) =
        scope.reduce(
            reducer = UpdateTermCheckedReducer(termChecked)
        )
}
