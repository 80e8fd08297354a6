/*
 * Turns a pager page index into one of the buying list's three screens (bidding, pending,
 * finished). Each screen gets a side-effect handler built on the fragment, and filter request,
 * filter name lookup and filter click handlers built on the fragment's view model.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
internal class BuyingPagerContent(
    private val fragment: BuyingListFragment
) {
    /**
     * Each call constructs new handler objects, since nothing here is remembered across
     * recompositions; they all share the one fragment and view model.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Pages other than 0..2 show nothing
        when (page) {
            0 -> {
                return BuyingPagerBiddingScreen(Modifier, BiddingPageSideEffectHandler(fragment), BiddingPageRequestFiltersAction(fragment.viewModel), BiddingPageFilterNameLookup(fragment.viewModel), BiddingPageFilterClickHandler(fragment.viewModel))
            }
            1 -> {
                return BuyingPagerPendingScreen(Modifier, PendingPageSideEffectHandler(fragment), PendingPageRequestFiltersAction(fragment.viewModel), PendingPageFilterNameLookup(fragment.viewModel), PendingPageFilterClickHandler(fragment.viewModel))
            }
            2 -> {
                return BuyingPagerFinishedScreen(Modifier, FinishedPageSideEffectHandler(fragment), FinishedPageRequestFiltersAction(fragment.viewModel), FinishedPageFilterNameLookup(fragment.viewModel), FinishedPageFilterClickHandler(fragment.viewModel))
            }
        }
    }
}
