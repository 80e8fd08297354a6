/*
 * Builds the analytics map for the style search from the current query, the previous query and the
 * sort label. It then merges in the view model's own analyticsParams.
 */
package com.dorrivan.kream.ui.search.result

import app.analytics.AnalyticsParams

class SearchStyleAnalyticsParams(
    private val fragment: SearchStyleFragment
) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> = with(fragment) {
        // A null query or sort becomes an empty string, so all three keys are always put into the
        // map.
        val query: String = getStyleViewModelOf(fragment).query ?: ""
        val previousQuery: String = getSearchResultViewModelOf(fragment).previousQuery()
        val sort: String = getStyleViewModelOf(fragment).sort?.displayAlt ?: ""
        val params = mutableMapOf<String, Any>(
            "search_query" to query,
            "previous_search_query" to previousQuery,
            "sort_type" to sort
        )
        AnalyticsParams.addParams(params, getStyleViewModelOf(fragment).analyticsParams)
        params
    }
}
