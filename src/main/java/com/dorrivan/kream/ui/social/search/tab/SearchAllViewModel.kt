/*
 * Holds the state for the all-results search tab, which starts from empty items. In init it
 * launches an Orbit intent that collects the repository's search results.
 */
package com.dorrivan.kream.ui.social.search.tab

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.ui.base.BaseViewModel
import model.SearchItems
import org.orbitmvi.orbit.syntax.simple.intent
import repository.SearchAllRepository
import search.SearchAllState
import api.TagSearchApi as SearchApi

class SearchAllViewModel (
        api: SearchApi
) : BaseViewModel<SearchAllState, Nothing>() {

    /**
     * It is built with viewModelScope, which ties its work to this view model's lifetime.
     */
    val searchRepository: SearchAllRepository =
            SearchAllRepository(viewModelScope, api)


    init {
        // The intent block receives the Orbit syntax context as this, and SearchCollector gets
        // that context together with the number 0.
        intent {
            // Collect search results into the state
            searchRepository.search().collect(SearchCollector(this, 0))
        }
    }

    override fun initialState(): SearchAllState {
        return SearchAllState(SearchItems.EMPTY)
    }

}
