/*
 * Stores whether the filter should be shown in state, then posts an OnPageLoadedEffect carrying
 * the search-complete log and event properties, both inside one intent.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.ui.search.SearchCompleteLog
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun SearchStyleViewModel.pagingFactory(
    searchCompleteLog: SearchCompleteLog,
    properties: SearchEventProperties,
    showFilter: Boolean
) =
    intent {
        // Only showFilter changes; every other state field is copied as it is.
        reduce {
            state.copy(showFilter = showFilter)
        }
        // The log and properties go to the screen and are not kept in state.
        postSideEffect(
            SearchResultSideEffect.OnPageLoadedEffect(searchCompleteLog, properties)
        )
    }
