/*
 * Runs the empty-list collection inside repeatOnLifecycle, so a fresh EmptyListCollectJob starts
 * each time the owner reaches state and is cancelled when the owner falls below it.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class EmptyListLaunchJob(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            EmptyListCollectJob(flow, fragment).invoke(this)
        }
    }
}
