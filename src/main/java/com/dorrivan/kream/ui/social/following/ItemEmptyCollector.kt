/*
 * On each unit signal, reads the fragment adapter's current snapshot and asks the following view
 * model to update its empty state when none of the listed social row types is present.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ItemEmptyCollector(
    private val scope: CoroutineScope,
    private val fragment: FollowingFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val adapter = fragment.adapter
        val snapshot = adapter.snapshot()
        // Also true for an empty snapshot, and for a snapshot that holds only other item types.
        val isEmpty = snapshot.none {
            (
                    it is SocialItem.FeedItem ||
                            it is SocialItem.SocialUserItem ||
                            it is SocialItem.UpdateInfoItem ||
                            it is SocialItem.LoadingItem ||
                            it is SocialItem.EmptyFollowingItem
                    )
        }
        if (isEmpty) fragment.followingViewModelOf().updateEmptyState()
    }

}
