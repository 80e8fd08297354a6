package com.dorrivan.kream.ui.social.post.write

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values whose state e() is a LoadState.c_2
class PagingFilterCollector<T : Any>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    /**
     * Throws ClassCastException for a value that is not an CombinedLoadStates. Other states are dropped silently.
     */
    override suspend fun emit(value: T) =
        when ((value as CombinedLoadStates).e()) {
            is LoadState.c_2 -> collector.emit(value)
            else -> {}
        }
}
