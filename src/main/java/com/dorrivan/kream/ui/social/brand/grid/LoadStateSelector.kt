package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.LoadState
import androidx.paging.e_2

internal object LoadStateSelector : Function1<e_2, LoadState> {

    /**
     * Returns the LoadState given by e(), the same one PagingStateCollector reads.
     */
    override fun invoke(loadStates: e_2): LoadState {
        return loadStates.e()
    }
}
