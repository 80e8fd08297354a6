package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
internal class BuyingListFragmentOnViewCreated2_1_2_3(
    private val fragment: BuyingListFragment
) {
    /**
     * Each page builds its own callback objects, but all of them share one fragment and its view
     * model.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Pages other than 0..2 show nothing
        when (page) {
            // The page numbers must match the tab indices, because tabs scroll to pages by
            // position.
            0 -> {
                return BuyingPagerBiddingScreen(Modifier, BuyingListFragmentOnViewCreated2_1_2_3_1(fragment), BuyingListFragmentOnViewCreated2_1_2_3_2(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_3(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_4(fragment.viewModel))
            }
            1 -> {
                return BuyingPagerPendingScreen(Modifier, BuyingListFragmentOnViewCreated2_1_2_3_5(fragment), BuyingListFragmentOnViewCreated2_1_2_3_6(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_7(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_8(fragment.viewModel))
            }
            2 -> {
                return BuyingPagerFinishedScreen(Modifier, BuyingListFragmentOnViewCreated2_1_2_3_9(fragment), BuyingListFragmentOnViewCreated2_1_2_3_10(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_11(fragment.viewModel), BuyingListFragmentOnViewCreated2_1_2_3_12(fragment.viewModel))
            }
        }
    }
}
