package com.dorrivan.kream.ui.search.result

import androidx.paging.c0_2
import androidx.paging.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every value must be an e_2; emit casts each one and throws otherwise.
 */
class SearchStyleFragmentFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values whose state is a c0_2.b_2 are dropped; all others are passed on
        if ((value as e_2).e() !is c0_2.b_2) {
            downstream.emit(value)
        }
    }
}
