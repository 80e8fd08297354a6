/*
 * Pushes one suggest state into the search text view. Related keywords are submitted as paging
 * data only while that view has them enabled. Recent keywords are always set, and both are bound
 * to the fragment's view lifecycle.
 */
package com.dorrivan.kream.ui.shop.search

import k9.SearchSuggestState

class SuggestStateObserver(private val fragment: SearchShopFragment) {
    suspend operator fun invoke(suggestState: SearchSuggestState){
        with(fragment){
            binding.run {
                val lifecycle= viewLifecycleOwner.lifecycle
                // Related keywords are only pushed while the search view has them enabled
                if (searchTextView.isRelatedKeywordsEnabled) {
                    // The paging data is tied to the view lifecycle, so submission stops with the
                    // view rather than with the fragment.
                    searchTextView.relatedKeywordsView.adapter().submitData(lifecycle, suggestState.relatedKeywords)
                }
                // Recent keywords get the same view lifecycle and are set whether or not related
                // keywords are enabled.
                searchTextView.setRecentKeywords(lifecycle, suggestState.recentKeywords)
            }
        }
    }
}
