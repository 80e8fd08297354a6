/*
 * Mirrors the load states of a TagSearchRepository, built on viewModelScope with the "products"
 * string, into SearchProductTagState, which starts at TagLoadState.Idle.
 */
package com.dorrivan.kream.ui.social.search.tab

import api.TagSearchApi
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.ui.base.BaseViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import paging.TagLoadState
import tagsearch.SearchProductTagState
import tagsearch.TagSearchRepository

class SearchProductTagViewModel(
    service: TagSearchApi
) : BaseViewModel<SearchProductTagState, Nothing>() {
    val tagSource = TagSearchRepository(viewModelScope, service, "products")

    init {
        intent {
            // Collection runs inside the intent while the flow emits, and each load state replaces
            // the previous one.
            tagSource.observe().collect { loadState ->
                reduce { state.copy(loadState = loadState) }
            }
        }
    }

    override fun initialState(): SearchProductTagState = SearchProductTagState(TagLoadState.Idle)
}
