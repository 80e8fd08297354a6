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
import com.naver.prismplayer.player.x_2
import com.naver.prismplayer.video.VideoView
import logging.Logger2

class FeedVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr)
{
    private var player: PrismPlayer? = null

    val videoView: VideoView

    private var source: MediaSource? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.feed_video_view, this)
        videoView = root.findViewById(R.id.root)
        videoView.scaleMode = 2
    }

    val state: PrismPlayer.State? get() = player?.state

    val eventListener = (object : EventListener {
        override fun onStateChanged(state: PrismPlayer.State) {
            Logger2.log("ExhibitionVideoView onStateChanged - $state ${source?.id}")

            when (state) {
                // Loop the video: rewind to the start and keep playing
                PrismPlayer.State.FINISHED -> {
                    player?.seekTo(0L)
                    player?.g()
                }

                else -> {}
            }
        }
    })

    /**
     * Before the first loadAndPlay, and after detach, player is null and the listener is dropped.
     */
    fun addEventListener(parentEventListener: EventListener) {
        player?.addEventListener(parentEventListener)
    }

    fun setMute(isMute: Boolean) {
        player?.setVolume(if (isMute) 0.0f else 1.0f)
    }

    fun loadAndPlay(source: MediaSource, isMute: Boolean, initialResolution: Int = 480, targetResolution: Int = 720, autoPlay: Boolean = true) {
        this.source = source

        // The player is created once and reused, so eventListener is registered only here and
        // never added twice.
        if (player == null) {
            player = PrismPlayerFactory.create().also {
                videoView.attachPlayer(it)
            }
            player?.addEventListener(eventListener)
        }

        player?.setVolume(if (isMute) 0.0f else 1.0f)

        val playingSourceId = player?.source?.id

        // Loading runs only when the player's current source id differs from the new one; the same
        // source keeps its loaded state and is only resumed when autoPlay is set.
        if (playingSourceId != source.id) {
            player?.y0(source) {
                A(x_2(false, true, false, false, 0.0f, false, true, false, false, 2))
                w(Feature.ACTIVE_PREPARATION)
                R { media, params ->
                    params.apply {
                        E0(initialResolution)
                        x0("${source.id}")
                        y0(if (media.E()) CacheStrategy.NONE else CacheStrategy.READ_WRITE)
                    }
                }
                K { player, media ->
                    // Pick the track closest to the target resolution from the HLS stream
                    val trackGroup = player.a0().find {
                        it.j() == MediaStreamProtocol.HLS
                    }

                    // Without an HLS group or a matching track, no track is switched.
                    if (trackGroup != null) {
                        trackGroup.l()?.also {
                            val track = it.b(targetResolution, 0)

                            if (track != null) {
                                player.m0(track)
                            }
                        }
                    }
                }
                D(CacheErrorInterceptor())
            }
            if (autoPlay) {
                player?.g()
            }
        } else if (autoPlay) {
            player?.g()
        }
    }

    fun setTargetResolution(targetResolution: Int) {
        source?.also {
            // Mute is kept only when the volume reads exactly 0.0f; with no player the comparison is
            // false, so the reload starts unmuted.
            loadAndPlay(it, player?.volume == 0.0f, targetResolution = targetResolution)
        }
    }

    fun pause() {
        player?.d()
    }

    fun play() {
        player?.g()
    }

    fun removeEventListener(parentEventListener: EventListener) {
        player?.removeEventListener(parentEventListener)
    }

    /**
     * The player is released and eventListener removed before nulling it, so the next loadAndPlay
     * builds a fresh player and registers the listener again.
     */
    override fun onDetachedFromWindow() {
        player?.also {
            it.d()
            it.release()
            it.removeEventListener(eventListener)
            videoView.detachPlayer()
        }

        player = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // INVISIBLE and GONE both pause; with no player, both branches do nothing.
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
