/*
 * Posts a side effect that opens the product filter screen with a FilterArgs.Search for the
 * product tab, stored in a Bundle under filterArgs. The view model's filter response, search
 * keyword and quick flag are read when the call runs.
 */
package com.dorrivan.kream.ui.search.result

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * requestKey and FragmentRequestKey go, in that order, into FilterArgs.Search's second and third
 * arguments.
 */
suspend fun SimpleSyntax<SearchProductState, SearchProductAction>.postProductFilterNavigation(
    requestKey: String,FragmentRequestKey: String, viewModel: SearchProductViewModel
) = postSideEffect(
    SearchProductAction.NavigateProductFilter(
        bundleOf(
            "filterArgs" to FilterArgs.Search(
                SearchTabItem.ProductTab,
                requestKey,
                FragmentRequestKey,
                viewModel.filterResponse,
                viewModel.searchParam.keyword,
                viewModel.searchParam.isQuick
            )
        )
    )
)
