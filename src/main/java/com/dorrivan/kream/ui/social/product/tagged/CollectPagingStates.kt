package com.dorrivan.kream.ui.social.product.tagged

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow

// Collects the load states only while the owner is at least in the given lifecycle state.
private val collectPagingStates: suspend (LifecycleOwner, Lifecycle.State, Flow<CombinedLoadStates>, TaggedProductsFragment) -> Unit =
    { owner, state, flow, fragment ->
        owner.repeatOnLifecycle(state) {
            // Collection is cancelled below the given state and starts again when the owner
            // returns.
            flow.collect { emit(fragment, it) }
        }
    }
