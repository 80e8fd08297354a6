/*
 * Keeps a feed post's cover and footer images in step with the video player's state, using the
 * holder's binding and the ObjectRef that holds the video view.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.util.setVisibleOrGone
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.Profile2Binding
import kotlin.jvm.internal.Ref

class FeedPlayerListener(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val videoRef: Ref.ObjectRef<FeedVideoView?>,
) : EventListener {
    override fun onStateChanged(state: PrismPlayer.State) {
        when (state) {
            PrismPlayer.State.PLAYING -> {
                holder.binding.coverImage.setVisibleOrGone(false)
                // The footer change is posted 50 ms later rather than applied at once, while in
                // both PLAYING and PAUSED the cover is set not visible immediately.
                holder.binding.footerImage.postDelayed(
                    {
                        holder.binding.footerImage.setVisibleOrGone(false)
                    },
                    50,
                )
            }
            PrismPlayer.State.FINISHED -> {

            }
            PrismPlayer.State.PAUSED -> {
                holder.binding.coverImage.setVisibleOrGone(false)
                holder.binding.footerImage.postDelayed(
                    {
                        holder.binding.footerImage.setVisibleOrGone(true)
                    },
                    50,
                )
            }
            // On error the cover is shown and the footer hidden at once. A tap on the cover then
            // calls setTargetResolution(720) on the current video view, and does nothing if the
            // ref is still empty.
            PrismPlayer.State.ERROR -> {
                holder.binding.coverImage.setVisibleOrGone(true)
                holder.binding.footerImage.setVisibleOrGone(false)
                holder.binding.coverImage.setOnClickListener {
                    videoRef.element?.setTargetResolution(720)
                }
            }
            else -> {
                holder.binding.coverImage.setVisibleOrGone(false)
            }
        }
    }
}
