/*
 * Reducer that copies the current search state with only canScrollBackward replaced, leaving every
 * other field unchanged.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetCanScrollBackwardReducer(private val canScrollBackward: Boolean) :
    (SimpleContext<SearchProductState>) -> SearchProductState {
    override fun invoke(context: SimpleContext<SearchProductState>): SearchProductState {
        return context.state.copy(canScrollBackward = canScrollBackward)
    }
}
