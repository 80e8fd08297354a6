/*
 * Posts a side effect asking the screen to open the related product with the given id, leaving
 * state untouched.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.processUriNavigate(productId:Int): Unit =
    postSideEffect(SearchProductAction.NavigateRelatedProduct(productId))
