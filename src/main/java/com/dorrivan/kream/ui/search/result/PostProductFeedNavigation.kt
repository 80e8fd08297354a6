/*
 * Posts a NavigateProductFeed side effect carrying the given id; state is left unchanged.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.postProductFeedNavigation(id: Int) =
    postSideEffect(SearchProductAction.NavigateProductFeed(id))
