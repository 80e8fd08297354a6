/*
 * Stateless reducer that nulls both related-item fields together, so the state never keeps a
 * keyword list without its item.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object RemoveRelatedItemLambda: Function1<SimpleContext<SearchProductState>, SearchProductState> {

    override fun invoke(ctx: SimpleContext<SearchProductState>): SearchProductState {
        return ctx.state.copy(relatedItem = null, searchKeywordRelatedItems = null)
    }
}
