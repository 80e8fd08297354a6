/*
 * Posts a NavigateProductDetail side effect carrying the item id; state is left unchanged for the
 * observer.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.postProductDetailNavigation(itemId: Int) =
    postSideEffect(SearchProductAction.NavigateProductDetail(itemId))
