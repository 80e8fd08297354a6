/*
 * Starts or pauses a feed post's video as the post becomes visible or hidden. When the post is
 * visible, the handler fades the post counter and waits for the kicks layout to be ready. It then
 * finds the player view once, stores it in the shared ObjectRef, starts playback of the post's
 * first video and attaches FeedPlayerListener. When the post is hidden, it only pauses the stored
 * view.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.View
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.kicks.KicksVideoType
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.kicks.addCustomLog
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.dorrivan.kream.util.fadeOutAfterDelay
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.o4_2
import com.naver.prismplayer.player.PrismPlayer
import app.ui.binding.Profile2Binding
import kotlin.jvm.internal.Ref

class FeedVisibilityHandler(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
    private val videoRef: Ref.ObjectRef<FeedVideoView?>,
    private val playerListener: FeedPlayerListener
) {

    fun onVisibilityChanged(isVisibleNow: Boolean) {
        if (isVisibleNow) {
            fadeOutAfterDelay(holder.binding.postCountText, 2000)
            // Nothing more happens unless the post's first video carries a videoValue, so posts
            // without video skip playback.
            holder.item.getSocialPost()?.videos?.firstOrNull()?.videoValue?.let { videoValue ->
                holder.binding.thumbnailImage.isSelected =
                    KicksViewerActivity.isPlay
                holder.binding.kicksLayout.runWhenReady {
                    // The player view is looked up lazily and cached for later calls
                    if (videoRef.element == null) {
                        videoRef.element = holder.binding.kicksLayout
                            .findViewById(R.id.exoPlayerView)
                    }
                    videoRef.element?.let { vp ->
                        if (vp.state == PrismPlayer.State.PLAYING) {
                            holder.binding.footerImage.visibility = View.GONE
                        }
                        // videoIdValue must be non-null here or !! throws. A missing
                        // serviceIdValue falls back to PrismPlayer.a().c1(), and the adapter's
                        // title, or an empty string, is passed to addCustomLog.
                        val playInfo = o4_2(
                            id = videoValue.videoIdValue!!,
                            key = videoValue.tokenValue,
                            serviceId = videoValue.serviceIdValue
                                ?: PrismPlayer.a().c1(),
                            stage = MediaApi.Stage.RELEASE
                        ).addCustomLog(
                            KicksVideoType.STYLE,
                            (holder.bindingAdapter as? FeedItemModel)?.title ?: ""
                        )
                        vp.play(
                            playInfo,
                            KicksViewerActivity.isPlay
                        )
                        // The listener is added on every visible call, and ResetGuideAction
                        // removes it.
                        vp.addEventListener(playerListener)
                    }
                }
            }
        } else {
            videoRef.element?.pause()
        }
    }
}
