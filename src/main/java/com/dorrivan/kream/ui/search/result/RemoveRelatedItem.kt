/*
 * Clears the related product and its keyword-related list from search state through
 * RemoveRelatedItemLambda.
 */
package com.dorrivan.kream.ui.search.result

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.removeRelatedItem(): Unit =
    reduce(RemoveRelatedItemLambda)
