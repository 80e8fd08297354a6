/*
 * Starts paging collection whenever the owner reaches state and cancels it when the lifecycle
 * drops below that state. Invoke suspends until the owner is destroyed.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.Flow

internal class LatestPagingLaunchJob(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<PagingData<SocialItem>>,
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke() {
        // Each restart builds a new collect job, so the flow is collected again.
        lifecycleOwner.repeatOnLifecycle(state) {
            LatestPagingCollectJob(
                flow, fragment
            ).invoke(this)
        }
    }
}
