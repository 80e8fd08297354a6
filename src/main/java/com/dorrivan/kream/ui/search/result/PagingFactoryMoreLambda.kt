/*
 * Reducer that copies the current search state with only progressVisible changed to the flag given
 * at construction.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PagingFactoryMoreLambda(private val progressVisible: Boolean): Function1<SimpleContext<SearchProductState>, SearchProductState> {

    override fun invoke(ctx: SimpleContext<SearchProductState>): SearchProductState {
        return ctx.state.copy(progressVisible = progressVisible)
    }
}
