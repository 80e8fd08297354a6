/*
 * Stateless selector that maps combined load states to the single LoadState returned by e().
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

private object RefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.e()
}
