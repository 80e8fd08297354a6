/*
 * Passes each bidding-page filter tap, with its key and nullable value, straight to the view
 * model's onClickFilterItem.
 */
package com.dorrivan.kream.ui.transaction.buy

internal class BiddingPageFilterClickHandler(
    private val viewModel: BuyingListViewModel
) : (String, String?) -> Unit {
    override fun invoke(filterKey: String, filterValue: String?) {
        run {
            viewModel.onClickFilterItem(filterKey, filterValue)
        }
    }
}
