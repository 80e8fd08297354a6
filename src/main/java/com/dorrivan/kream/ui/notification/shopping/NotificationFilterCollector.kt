package com.dorrivan.kream.ui.notification.shopping

import a1.c_2
import a1.m_2

/**
 * Passes a load state on only when its [c_2.a] state is an [m_2.c_2].
 */
class NotificationFilterCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<c_2>) :
        kotlinx.coroutines.flow.FlowCollector<c_2> {
    /**
     * Values whose state is anything else are dropped, never forwarded downstream.
     */
    override suspend fun emit(value: c_2) {
        if (value.refresh is androidx.paging.LoadState.NotLoading) downstream.emit(value)
    }
}
