/*
 * Collects a flow into an OrderListCollector, built from the running scope and this fragment, only
 * while owner is at least at state; repeatOnLifecycle cancels collection below that state and
 * restarts it on return.
 */
package com.dorrivan.kream.ui.cs.post.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CsOrderListFragment.collectOrderListWhileStarted(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(OrderListCollector<T>(this, this@collectOrderListWhileStarted))
    }
}
