/*
 * Collects the flow into the fragment each time the owner reaches the given lifecycle state, and
 * cancels collection when the owner drops below it.
 */
package com.dorrivan.kream.ui.transaction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun launchAndCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: TransactionListFragment,
): Unit = owner.repeatOnLifecycle(state) {
    flow.collectFlowInto(fragment)
}
