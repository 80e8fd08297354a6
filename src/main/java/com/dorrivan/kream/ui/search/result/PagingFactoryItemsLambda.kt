/*
 * Reducer built around a fixed list that copies the search state with only its keyword-related
 * items replaced.
 */
package com.dorrivan.kream.ui.search.result

import search.item.StableSearchKeywordRelatedItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PagingFactoryItemsLambda(private val items: List<StableSearchKeywordRelatedItem>): Function1<SimpleContext<SearchProductState>, SearchProductState> {

    override fun invoke(ctx: SimpleContext<SearchProductState>): SearchProductState {
        // An empty list is stored as an empty list, not null.
        return ctx.state.copy(searchKeywordRelatedItems = items)
    }
}
