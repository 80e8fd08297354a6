/*
 * Reducer that returns a copy of the search state with only progressVisible replaced by the given
 * value.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetProgressVisibleReducer(private val progressVisible: Boolean) :
    (SimpleContext<SearchProductState>) -> SearchProductState {
    override fun invoke(context: SimpleContext<SearchProductState>): SearchProductState {
        return context.state.copy(progressVisible = progressVisible)
    }
}
