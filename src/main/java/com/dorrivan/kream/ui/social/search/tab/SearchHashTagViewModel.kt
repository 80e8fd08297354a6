/*
 * Works like SearchAllViewModel but for hashtag search. The state starts empty, and an intent in
 * init collects TagSearchRepository results through SearchCollector, passing 1 where the
 * all-results model passes 0.
 */
package com.dorrivan.kream.ui.social.search.tab

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.ui.base.BaseViewModel
import model.SearchItems
import org.orbitmvi.orbit.syntax.simple.intent
import search.SearchHashTagState
import search.TagSearchRepository
import api.TagSearchApi as SearchApi

class SearchHashTagViewModel(
        api: SearchApi
) : BaseViewModel<SearchHashTagState, Nothing>() {

    /**
     * The repository is scoped to viewModelScope and receives the literal "tags" along with the
     * api.
     */
    val hashTagRepository: TagSearchRepository =
            TagSearchRepository(viewModelScope, api, "tags")


    init {
        intent {
            // Collect hashtag search results into the state
            hashTagRepository.search().collect(SearchCollector(this, 1))
        }
    }


    /**
     * This is the starting state until the first collected result arrives.
     */
    override fun initialState(): SearchHashTagState {
        return SearchHashTagState(SearchItems.EMPTY)
    }


}
