/*
 * Returns a feed post's guide views to their starting state: the counter becomes transparent, the
 * verified image is deselected and the read-more text is collapsed.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import app.ui.binding.Profile2Binding
import kotlin.jvm.internal.Ref

class ResetGuideAction(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val videoRef: Ref.ObjectRef<FeedVideoView?>,
    private val playerListener: FeedPlayerListener,
) {
    fun resetGuide() {
        holder.binding.postCountText.alpha = 0f
        holder.binding.verifiedImage.isSelected = false
        holder.binding.readMoreText.collapse()
        // Detaching FeedPlayerListener stops player state changes from touching this holder's
        // images; with no stored view, nothing is removed.
        videoRef.element?.removeEventListener(playerListener)
    }
}
