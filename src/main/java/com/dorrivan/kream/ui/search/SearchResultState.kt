/*
 * Immutable snapshot of the search result screen state: the query, the current tab key, related
 * keyword suggestions with a loading flag that starts true, and related brands, which start empty.
 */
package com.dorrivan.kream.ui.search

import com.dorrivan.kream.models.search.BrandItem
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList

data class SearchResultState(
  val query: String,
  val currentTabKey: String,
  val relatedKeywordsItems: ImmutableList<KeywordSuggestItem> = emptyListFlow(),
  val relatedKeywordsLoading: Boolean = true,
  val relatedBrandItems: List<BrandItem> = emptyList(),
)
