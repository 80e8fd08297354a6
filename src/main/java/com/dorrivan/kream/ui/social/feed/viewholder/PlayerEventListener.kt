/*
 * Keeps a feed cell's still image in step with its video player: when the player reports a new
 * state, the image is hidden once playback starts, shown again on pause and hidden at once on
 * error.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.util.setVisibleOrGone
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.FeedItemBinding

class PlayerEventListener(private val holder: SocialViewHolder<SocialItem.FeedItem, FeedItemBinding>) : EventListener {

    override fun onStateChanged(state: PrismPlayer.State) {
        when (state) {
            // Showing and hiding are posted to the image view with a 50 ms delay, so they run
            // after this callback returns; any other state leaves the image unchanged.
            PrismPlayer.State.PLAYING -> holder.binding.badgeImage.postDelayed({
                hideOverlay(holder)
            }, 50L)
            PrismPlayer.State.PAUSED -> holder.binding.badgeImage.postDelayed({
                showOverlay(holder)
            }, 50L)
            PrismPlayer.State.ERROR -> holder.binding.badgeImage.setVisibleOrGone(false)
            else -> Unit
        }
    }

    private fun hideOverlay(holder: SocialViewHolder<SocialItem.FeedItem, FeedItemBinding>) {
        holder.binding.badgeImage.setVisibleOrGone(false)
    }

    private fun showOverlay(holder: SocialViewHolder<SocialItem.FeedItem, FeedItemBinding>) {
        holder.binding.badgeImage.setVisibleOrGone(true)
    }
}
