package com.dorrivan.kream.ui.social.brand.list

import androidx.paging.c0_2
import androidx.paging.e_2

private object RefreshStateSelector : (e_2) -> c0_2 {
    /**
     * Picks e(), the same value handleCombinedLoadStates branches on.
     */
    override fun invoke(loadStates: e_2): c0_2 = loadStates.e()
}
