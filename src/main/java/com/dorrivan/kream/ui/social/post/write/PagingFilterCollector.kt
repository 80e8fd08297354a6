package com.dorrivan.kream.ui.social.post.write

import androidx.paging.c0_2
import androidx.paging.e_2
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values whose state e() is a c0_2.c_2
class PagingFilterCollector<T : Any>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    /**
     * Throws ClassCastException for a value that is not an e_2. Other states are dropped silently.
     */
    override suspend fun emit(value: T) =
        when ((value as e_2).e()) {
            is c0_2.c_2 -> collector.emit(value)
            else -> {}
        }
}
