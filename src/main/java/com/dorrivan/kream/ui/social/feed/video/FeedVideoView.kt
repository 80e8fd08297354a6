/*
 * Plays one feed video in a layout whose VideoView shows a PrismPlayer that is created lazily.
 * loadAndPlay creates the player on first use and attaches it and the looping listener. It then
 * loads the source only when its id differs from the one already loaded. Every method shares the
 * player and the remembered source, and most of them do nothing until loadAndPlay has created a
 * player. Detaching from the window releases and clears the player but keeps the source, so a
 * later call builds a fresh player.
 */
package com.dorrivan.kream.ui.social.feed.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.PrismPlayerFactory
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.player.CacheErrorInterceptor
import com.naver.prismplayer.player.CacheStrategy
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.DefaultAudioFocusHandler
import com.naver.prismplayer.player.MediaStreamSelector
import com.naver.prismplayer.video.VideoView
import logging.Logger2

class FeedVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * Null before the first loadAndPlay and again after onDetachedFromWindow.
     */
    private var player: PrismPlayer? = null

    val videoView: VideoView

    /**
     * The last source given to loadAndPlay, kept after detach so setTargetResolution can reload
     * it.
     */
    private var source: MediaSource? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.feed_video_view, this)
        videoView = root.findViewById(R.id.root)
        videoView.scaleMode = 2
    }

    /**
     * Null whenever no player exists.
     */
    val state: PrismPlayer.State? get() = player?.state

    /**
     * Added to each player that loadAndPlay creates, and removed on detach.
     */
    val eventListener = (object : EventListener {
        override fun onStateChanged(state: PrismPlayer.State) {
            Logger2.log("ExhibitionVideoView onStateChanged - $state ${source?.id}")

            when (state) {
                // Loop the video: rewind to the start and keep playing
                PrismPlayer.State.FINISHED -> {
                    player?.seekTo(0L)
                    player?.play()
                }

                else -> {}
            }
        }
    })

    /**
     * Reaches only the current player, so a listener added before loadAndPlay, or before a detach,
     * must be added again to the player created afterwards.
     */
    fun addEventListener(parentEventListener: EventListener) {
        player?.addEventListener(parentEventListener)
    }

    /**
     * Does nothing when no player exists.
     */
    fun setMute(isMute: Boolean) {
        player?.setVolume(if (isMute) 0.0f else 1.0f)
    }

    fun loadAndPlay(source: MediaSource, isMute: Boolean, initialResolution: Int = 480, targetResolution: Int = 720, autoPlay: Boolean = true) {
        this.source = source

        if (player == null) {
            player = PrismPlayerFactory.create().also {
                videoView.attachPlayer(it)
            }
            player?.addEventListener(eventListener)
        }

        // Applied on every call, even for an already loaded source, so mute can change without a
        // reload.
        player?.setVolume(if (isMute) 0.0f else 1.0f)

        val playingSourceId = player?.source?.id

        // A repeat call with the same id skips loading and only resumes when autoPlay is true. For
        // example, the first call with id A loads it, and a second call with A just plays.
        if (playingSourceId != source.id) {
            player?.loadWithOverride(source) {
                it.setHandler(DefaultAudioFocusHandler(false, true, false, false, 0.0f, false, true, false, false, 2))
                it.addFeature(Feature.ACTIVE_PREPARATION)
                it.setOnMediaInfo { media, params ->
                    params.apply {
                        this.initialResolution = initialResolution
                        // Sources with the same id share one cache entry.
                        cacheId = "${source.id}"
                        // Live media is neither read from nor written to the cache.
                        cacheStrategy = if (media.isLive) CacheStrategy.NONE else CacheStrategy.READ_WRITE
                    }
                }
                // If the stream has no HLS track group, no track is chosen here.
                it.setOnStart { player, media ->
                    // Pick the track of the target resolution from the HLS stream
                    val trackGroup = player.bitrateTracks.find {
                        it.protocol == MediaStreamProtocol.HLS
                    }

                    if (trackGroup != null) {
                        // Read as MediaStreamSelector.findVideoTrack2 (the declared search of a group for a
                        // resolution): the track of exactly targetResolution, else the one nearest 0 (the lowest).
                        listOf(trackGroup).also {
                            val track = MediaStreamSelector.findVideoTrack2(it, targetResolution, 0)

                            if (track != null) {
                                player.setBitrateTrack(track)
                            }
                        }
                    }
                }
                it.addInterceptor(CacheErrorInterceptor())
            }
            if (autoPlay) {
                player?.play()
            }
        } else if (autoPlay) {
            player?.play()
        }
    }

    /**
     * Does nothing if loadAndPlay was never called.
     */
    fun setTargetResolution(targetResolution: Int) {
        source?.also {
            val current = player
            if (current != null && current.source?.id == it.id) {
                // The same source is already loaded, so the track of the target resolution is picked in place.
                current.bitrateTracks.find { group -> group.protocol == MediaStreamProtocol.HLS }?.also { group ->
                    MediaStreamSelector.findVideoTrack2(listOf(group), targetResolution, 0)?.also { track ->
                        current.setBitrateTrack(track)
                    }
                }
                current.play()
                // Leaves the block so the reload below is skipped.
                return@also
            }
            // Mute is kept only when the volume reads exactly 0.0f; with no player the comparison is
            // false, so the reload starts unmuted.
            loadAndPlay(it, player?.volume == 0.0f, targetResolution = targetResolution)
        }
    }

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    fun removeEventListener(parentEventListener: EventListener) {
        player?.removeEventListener(parentEventListener)
    }

    /**
     * Parent listeners added through addEventListener are not removed here; they go with the
     * released player.
     */
    override fun onDetachedFromWindow() {
        player?.also {
            it.pause()
            it.release()
            it.removeEventListener(eventListener)
            videoView.detachPlayer()
        }

        // Cleared so the next loadAndPlay creates and attaches a new player, while the source
        // stays remembered.
        player = null
        super.onDetachedFromWindow()
    }

    /**
     * Android also calls this when an ancestor's visibility changes. INVISIBLE and GONE both
     * pause, and both branches do nothing without a player.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        when (visibility) {
            VISIBLE -> {
                play()
            }
            else -> {
                pause()
            }
        }
    }
}
