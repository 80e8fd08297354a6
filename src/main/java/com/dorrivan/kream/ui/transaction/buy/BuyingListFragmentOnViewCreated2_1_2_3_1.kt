package com.dorrivan.kream.ui.transaction.buy

internal class BuyingListFragmentOnViewCreated2_1_2_3_1(
    private val fragment: BuyingListFragment
) : (BuyingPagerSideEffect) -> Unit {
    /**
     * Passes every pager side effect on to the fragment unchanged.
     */
    override fun invoke(effect: BuyingPagerSideEffect) {
        run {
            fragment.handleSideEffect(effect)
        }
    }
}
