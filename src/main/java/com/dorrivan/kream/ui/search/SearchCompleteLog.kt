/*
 * Holds the outcome of a completed search: the result total, the applied filters, the search type
 * and optional related-keyword figures.
 */
package com.dorrivan.kream.ui.search

data class SearchCompleteLog(
    val total: Int,
    val filters: Map<String, String>,
    val searchType: String?,
    val hasRelatedCategoryPopularKeyword: Boolean? = null,
    val relatedKeywordComponentCount: Int? = null,
    val relatedKeywordProductResultCount: Int? = null
)
