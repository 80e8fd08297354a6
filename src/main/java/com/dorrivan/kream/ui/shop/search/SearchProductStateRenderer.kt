/*
 * Pushes each search state into the screen. The paged results go to the fragment's adapter and the
 * filters go to the search field, both tied to the view lifecycle.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.ui.search.result.SearchProductState

class SearchProductStateRenderer(private val fragment: SearchFragment) {
    suspend operator fun invoke(state: SearchProductState) {
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, state.pagingData)
        fragment.binding.searchText.observe(fragment.viewLifecycleOwner.lifecycle, state.filters)
        fragment.binding.searchText.apply {
            // Suggestions reach the suggestion pager only while the field is expanded; a collapsed
            // field doesn't get this state's suggestions.
            if (isExpanded) {
                suggestPager.adapter().submitData(fragment.viewLifecycleOwner.lifecycle, state.suggestions)
            }
        }

    }
}
