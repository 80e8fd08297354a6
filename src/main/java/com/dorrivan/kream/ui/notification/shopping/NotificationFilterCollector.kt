package com.dorrivan.kream.ui.notification.shopping

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Passes a load state on only when its [CombinedLoadStates.refresh] state is a [LoadState.NotLoading].
 */
class NotificationFilterCollector(private val downstream: kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates>) :
        kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {
    /**
     * Values whose state is anything else are dropped, never forwarded downstream.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is androidx.paging.LoadState.NotLoading) downstream.emit(value)
    }
}
