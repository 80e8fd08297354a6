/*
 * Filters paged home collection items, dropping only recommendation container items whose
 * container id equals the id given at construction.
 */
package com.dorrivan.kream.ui.home.collection

import androidx.paging.PagingData
import androidx.paging.filter

class HideRecommendationContainerTransform(
    private val id: Int
) {
    operator fun invoke(pagingData: PagingData<HomeCollectionAdapterItem>) =
        pagingData.filter { item ->
            if (item !is HomeCollectionAdapterItem.HomeRecommendationContainerItem) {
                // Items of any other type always pass the filter.
                return@filter true
            }
            item.recommendationContainer.id != id
        }
}
