/*
 * Chooses the selling list screen for a pager page by its index. Every screen gets the same
 * callbacks: side effects go to the fragment, and refresh, label formatting and label changes go
 * to the fragment's viewModel.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Pager page content: one selling list screen per page index.
class SellingPagerContent(private val fragment: SellingListFragment) {
    /**
     * As a composable operator, an instance can be called like a pager page lambda with the scope
     * and page index. The scope itself is not used.
     */
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Only indices 0, 1 and 2 match a branch, so any other page composes nothing.
        when (page) {
            0 -> SellingPagerBiddingScreen(
                onSideEffect = fragment::handleSideEffect,
                onRefreshed = fragment.viewModel::requestFilters,
                formatLabel = fragment.viewModel::getStatusFilterName,
                onLabelChange = fragment.viewModel::onClickFilterItem
            )

            1 -> SellingPagerPendingScreen(
                onSideEffect = fragment::handleSideEffect,
                onRefreshed = fragment.viewModel::requestFilters,
                formatLabel = fragment.viewModel::getStatusFilterName,
                onLabelChange = fragment.viewModel::onClickFilterItem
            )

            2 -> {
                SellingPagerFinishedScreen(
                    onSideEffect = fragment::handleSideEffect,
                    onRefreshed = fragment.viewModel::requestFilters,
                    formatLabel = fragment.viewModel::getStatusFilterName,
                    onLabelChange = fragment.viewModel::onClickFilterItem
                )
            }
        }
    }
}
