/*
 * An Orbit reduce function that swaps in a fresh SearchHashTagState built from the captured
 * SearchItems.
 */
package com.dorrivan.kream.ui.social.search.tab

import model.SearchItems
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import search.SearchHashTagState

class SearchHashTagStateReducer(private val state: SearchItems) : Function1<SimpleContext<SearchHashTagState>, SearchHashTagState> {
    /**
     * It ignores the prior state, so each call fully replaces the earlier hashtag results.
     */
    override fun invoke(containerState: SimpleContext<SearchHashTagState>): SearchHashTagState {
        return SearchHashTagState(state)
    }
}
