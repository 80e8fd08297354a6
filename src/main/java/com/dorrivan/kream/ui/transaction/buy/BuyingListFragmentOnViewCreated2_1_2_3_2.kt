package com.dorrivan.kream.ui.transaction.buy

internal class BuyingListFragmentOnViewCreated2_1_2_3_2(
    private val viewModel: BuyingListViewModel
) : () -> Unit {
    /**
     * Asks the view model to request filters again for this page.
     */
    override fun invoke() {
        run {
            viewModel.requestFilters()
        }
    }
}
