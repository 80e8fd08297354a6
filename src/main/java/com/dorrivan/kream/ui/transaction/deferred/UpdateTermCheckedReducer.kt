/*
 * Function object that Orbit's reduce applies to the current DeferredBidDetailState.
 */
package com.dorrivan.kream.ui.transaction.deferred

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateTermCheckedReducer(private val termChecked: Boolean) :
    (SimpleContext<DeferredBidDetailState>) -> DeferredBidDetailState {
    override fun invoke(context: SimpleContext<DeferredBidDetailState>): DeferredBidDetailState {
        // copy sets only readTermChecked, and every other property keeps its current value.
        return context.state.copy(
            readTermChecked = termChecked
        )
    }
}
