/*
 * Applies partial-bind payloads to an already bound feed card, refreshing only the like, saved or
 * follow views instead of rebinding the whole item. Each field reads `holder.item` at call time,
 * so the item must already hold the new state when the payload arrives.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.isPositive
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.Profile2Binding

internal class FeedItemPayloadHandler(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val showFollow: Boolean
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Payloads are handled in list order, and a repeated value simply refreshes the same views
        // again.
        payloads.forEach { payload ->
            when (payload) {
                // Only these three exact `Int` values trigger work; any other payload, including
                // non-`Int` objects, is silently ignored.
                Int.MAX_VALUE -> {
                    updateLike()
                }

                2147483644 -> {
                    updateBookmark()
                }

                2147483646 -> {
                    updateFollow()
                }

            }
        }
    }

    private fun updateLike() =
        with(holder.binding) {
            shareButton.isSelected = holder.item.isLiked
            bioText.text = holder.item.likeCount.takeIf { it.isPositive() }?.formatThousands()
                ?: getString2(R.string.like_count_placeholder)
        }

    private fun updateBookmark() = with(holder.binding) {
        menuButton.isSelected = holder.item.isSaved
        followersText.text = holder.item.savedCount.takeIf { it.isPositive() }?.formatThousands()
            ?: getString2(R.string.share_count_placeholder)
    }

    /**
     * The visibility rule matches the full bind, so a follow change can never show the button on
     * the user's own post.
     */
    private fun updateFollow() = with(holder.binding) {
        followButton.setFollowState(
            holder.item.isFollowing,
            holder.item.post?.socialUser?.relationship?.followedBy
        )
        followButton.setVisibleOrGone(showFollow && holder.item.userId != KreamApp.instance.currentUserId)
    }
}
