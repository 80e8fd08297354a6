/*
 * Reducer that turns off needToMove on the current related item and keeps every other field.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ResetMoveLambda: Function1<SimpleContext<SearchProductState>, SearchProductState> {

    /**
     * When relatedItem is null, the safe call keeps it null and the copy leaves the state's values
     * unchanged.
     */
    override fun invoke(ctx: SimpleContext<SearchProductState>): SearchProductState = ctx.let {
        it.state.copy(
            relatedItem = it.state.relatedItem?.copy(needToMove = false))
         }
}
