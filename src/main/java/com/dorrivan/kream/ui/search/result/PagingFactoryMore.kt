/*
 * Finishes a page load: sets progress visibility in the state, then posts an OnPageLoaded side
 * effect carrying the search log and the event properties.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.ui.search.SearchCompleteLog
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.pagingFactoryMore(
    log: SearchCompleteLog,
    params: SearchEventProperties,
    visibility: Boolean
): Unit =
    reduce(PagingFactoryMoreLambda(visibility)).let {
        // The let makes the side effect post only after the reduce step has finished.
        postSideEffect(SearchProductAction.OnPageLoaded(log,params))
    }
