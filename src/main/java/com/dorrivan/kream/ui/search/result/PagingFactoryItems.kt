/*
 * Intent helper that replaces the search state's keyword-related item list with the given items in
 * a single reduce step.
 */
package com.dorrivan.kream.ui.search.result

import search.item.StableSearchKeywordRelatedItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.pagingFactoryItems(items: List<StableSearchKeywordRelatedItem>): Unit =
    reduce(PagingFactoryItemsLambda(items))
