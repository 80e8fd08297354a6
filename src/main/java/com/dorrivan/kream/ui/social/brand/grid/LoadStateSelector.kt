/*
 * Picks one LoadState out of CombinedLoadStates as a reusable function object.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

internal object LoadStateSelector : Function1<CombinedLoadStates, LoadState> {

    override fun invoke(loadStates: CombinedLoadStates): LoadState {
        return loadStates.e()
    }
}
