/*
 * Returns the view model's getStatusFilterName result, which may be null, for a filter key and
 * optional value.
 */
package com.dorrivan.kream.ui.transaction.buy

internal class BiddingPageFilterNameLookup(
    private val viewModel: BuyingListViewModel
) : (String, String?) -> String? {
    override fun invoke(filterKey: String, filterValue: String?): String? {
        return run {
            viewModel.getStatusFilterName(filterKey, filterValue)
        }
    }
}
