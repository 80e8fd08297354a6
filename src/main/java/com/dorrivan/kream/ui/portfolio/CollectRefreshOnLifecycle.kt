package com.dorrivan.kream.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the owner is at least in the given state; each emission stops the refresh indicator.
internal suspend fun <T> collectRefreshOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: PortfolioFragment
) = owner.repeatOnLifecycle(state) {
    // A fresh collector is built on each restart, bound to that repetition's scope, and collection
    // stops whenever the owner falls below the state.
    flow.collect(RefreshFlowCollector(this, fragment))
}
