package com.dorrivan.kream.ui.search.result

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every value must be an CombinedLoadStates; emit casts each one and throws otherwise.
 */
class SearchStyleFragmentFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values whose state is a LoadState.b_2 are dropped; all others are passed on
        if ((value as CombinedLoadStates).e() !is LoadState.b_2) {
            downstream.emit(value)
        }
    }
}
