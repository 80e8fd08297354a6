package com.dorrivan.kream.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner is at least in the given state; each emission refreshes the list-derived UI.
internal suspend fun <T> collectSortItemsOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: PortfolioFragment
) = owner.repeatOnLifecycle(state) {
    // Collection is cancelled when the owner falls below the state and restarts with a fresh
    // collector.
    flow.collect(SortItemsFlowCollector(this, fragment))
}
