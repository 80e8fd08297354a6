/*
 * An Orbit reduce function that replaces the whole SearchAllState with one wrapping the captured
 * SearchItems.
 */
package com.dorrivan.kream.ui.social.search.tab

import model.SearchItems
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import search.SearchAllState

class SearchAllStateReducer(private val state: SearchItems) : Function1<SimpleContext<SearchAllState>, SearchAllState> {
    /**
     * It ignores the current state in containerState, so nothing from earlier results is kept.
     */
    override fun invoke(containerState: SimpleContext<SearchAllState>): SearchAllState {
        return SearchAllState(state)
    }
}
