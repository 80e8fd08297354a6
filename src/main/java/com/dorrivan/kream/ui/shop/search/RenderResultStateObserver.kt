/*
 * Pushes one search result state into the fragment's views. Products go to the shop adapter
 * through the view lifecycle, filters and related keywords go to their own adapters, and the empty
 * view follows isEmpty.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View
import k9.ResultItemClickListener
import com.dorrivan.kream.ui.search.SearchResultState

class RenderResultStateObserver(private val fragment: SearchShopFragment) {
    suspend operator fun invoke(searchResultState: SearchResultState){
        with(fragment){
            shopAdapter.submitData(viewLifecycleOwner.lifecycle, searchResultState.products)
            filterAdapter.setItems(searchResultState.filters)
            // Related keywords share one ResultItemClickListener built with 1 and the fragment, so
            // their clicks route back through this fragment.
            relatedKeywordsAdapter.submitList(searchResultState.relatedKeywords,ResultItemClickListener(1, fragment))
            binding.emptyView.apply {
                // GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
                visibility = if (searchResultState.isEmpty) View.VISIBLE else View.GONE
            }
        }
    }
}
