/*
 * Callback with no arguments that forwards every invocation to the view model's requestFilters.
 */
package com.dorrivan.kream.ui.transaction.buy

internal class FinishedPageRequestFiltersAction(
    private val viewModel: BuyingListViewModel
) : () -> Unit {
    override fun invoke() {
        run {
            viewModel.requestFilters()
        }
    }
}
