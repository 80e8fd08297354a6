/*
 * Reduces CombinedLoadStates to the single LoadState that e() returns on them.
 */
package com.dorrivan.kream.ui.cs.post.order

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

internal object LoadStateSelector : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState =
        states.e()
}
