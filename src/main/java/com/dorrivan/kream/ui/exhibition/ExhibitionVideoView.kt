/*
 * Wraps a video surface inflated from a layout and plays one on-demand media source in a player
 * obtained from an injected PlayerFactory. setVodSource is the entry point: it creates the player
 * lazily, attaches it to the surface, loads the source unless the player already holds the same
 * id, and starts playback. The view's lifecycle drives the rest: detaching releases and drops the
 * player while keeping the source, attaching recreates or reattaches it, and visibility toggles
 * play and pause. An internal listener restarts playback from zero on finish when repeat is set.
 * The factory must be set before a source is given, or every player call is skipped.
 */
package com.dorrivan.kream.ui.exhibition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrivan.kream.R
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.player.CacheErrorInterceptor
import com.naver.prismplayer.player.CacheStrategy
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.LiveLatencyMode
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.video.VideoView
import com.naver.prismplayer.videoadvertise.AdEvent
import logging.Logger2

class ExhibitionVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Must stay above the videoView property: initializers run in declaration order, so
        // findViewById only finds the view because the layout is already inflated here.
        LayoutInflater.from(context).inflate(R.layout.view_exhibition_video, this)
    }

    private val videoView = findViewById<VideoView>(R.id.video_view)
    private var player: PrismPlayer? = null
    /**
     * Kept after release so the view can rebuild playback on reattach or through reapplyVodSource.
     */
    private var vodSource: MediaSource? = null

    fun setVodSource(source: MediaSource) {
        vodSource = source
        // A null playerFactory leaves player null here, and each later player call in this method
        // is then skipped by the safe calls.
        if (player == null) {
            player = playerFactory?.createPlayer(source.id)
            videoView.attachPlayer(player)
            player?.addEventListener(eventListener)
        }

        // Load the source only when the player does not already have it
        if (player?.source?.id == source.id) {
            // Same id means the player already holds this media, so it resumes instead of
            // reloading; ids "a" and "a" skip loadWithOverride, while "a" and "b" load again.
            player?.play()
        } else {
            player?.loadWithOverride(source) { builder -> builder.run {
                enableAll()
                addFeature(Feature.ACTIVE_PREPARATION)
                setOnMediaInfo { media, params ->
                    params.maxResolution = 480
                    // The same id also serves as the sourceId passed to createPlayer.
                    params.cacheId = "${source.id}"
                    // Live media gets no caching; everything else both reads and
                    // writes the cache.
                    params.cacheStrategy = if (media.isLive) CacheStrategy.NONE else CacheStrategy.READ_WRITE
                }
                addInterceptor(CacheErrorInterceptor())
            } }
        }
        player?.setTrackEnabled(1, true)
        player?.play()
    }

    /**
     * Read only by the FINISHED branch of eventListener, so a change takes effect at the next end
     * of playback.
     */
    private var repeat = false

    fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
    }

    private var playerFactory: PlayerFactory? = null

    /**
     * Only stores the factory; an existing player is kept, and the new factory is used the next
     * time a player is created.
     */
    fun setActionListener(listener: PlayerFactory) {
        playerFactory = listener
    }

    interface PlayerFactory {
        fun createPlayer(sourceId: String): PrismPlayer
    }

    /** The players the exhibition's list hands its video rows, one per source id (ExhibitionFragment keeps them). */
    interface PlayerProvider {
        fun getPlayer(key: String): PrismPlayer
    }

    /**
     * Re-runs setVodSource with the stored source; with a live player holding the same id this
     * resumes rather than reloads, and with no stored source it does nothing.
     */
    fun reapplyVodSource() {
        vodSource?.let {
            setVodSource(it)
        }
    }

    /**
     * Only onStateChanged and onVideoTrackChanged add behavior; every other override passes the
     * event to the interface default.
     */
    private val eventListener = object : EventListener {
        override fun onAdEvent(event: AdEvent) {
            super.onAdEvent(event)
        }

        override fun onAudioFocusChange(focusChange: Int) {
            super.onAudioFocusChange(focusChange)
        }

        override fun onAudioSessionId(audioSessionId: Int) {
            super.onAudioSessionId(audioSessionId)
        }

        override fun onAudioTrackChanged(audioTrack: AudioTrack) {
            super.onAudioTrackChanged(audioTrack)
        }

        override fun onCueText(cue: String) {
            super.onCueText(cue)
        }

        override fun onDimensionChanged(dimension: MediaDimension) {
            super.onDimensionChanged(dimension)
        }

        override fun onError(error: PrismPlayerException) {
            super.onError(error)
        }

        override fun onLiveLatencyChanged(targetLatencyMode: LiveLatencyMode, targetLatency: String) {
            super.onLiveLatencyChanged(targetLatencyMode, targetLatency)
        }

        override fun onLiveMetadataChanged(metadata: Any) {
            super.onLiveMetadataChanged(metadata)
        }

        override fun onLiveStatusChanged(from: LiveStatus, to: LiveStatus?) {
            super.onLiveStatusChanged(from, to)
        }

        override fun onLoaded() {
            super.onLoaded()
        }

        override fun onMediaTextChanged(mediaText: MediaText?) {
            super.onMediaTextChanged(mediaText)
        }

        override fun onMetadataChanged(metadata: List<Metadata>) {
            super.onMetadataChanged(metadata)
        }

        override fun onMultiTrackChanged(multiTracksInfo: MultiTrack) {
            super.onMultiTrackChanged(multiTracksInfo)
        }

        override fun onPlayStarted() {
            super.onPlayStarted()
        }

        override fun onPlaybackParamsChanged(params: PlaybackParams, from: PlaybackParams) {
            super.onPlaybackParamsChanged(params, from)
        }

        override fun onPlaybackSpeedChanged(speed: Int) {
            super.onPlaybackSpeedChanged(speed)
        }

        override fun onPrivateEvent(name: String, data: Any?) {
            super.onPrivateEvent(name, data)
        }

        override fun onProgress(position: Long, duration: Long, bpos: Long) {
            super.onProgress(position, duration, bpos)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
        }

        override fun onSeekFinished(position: Long, fromUser: Boolean) {
            super.onSeekFinished(position, fromUser)
        }

        override fun onSeekStarted(position: Long, targetPosition: Long, fromUser: Boolean) {
            super.onSeekStarted(position, targetPosition, fromUser)
        }

        override fun onStateChanged(state: PrismPlayer.State) {
            Logger2.log("ExhibitionVideoView onStateChanged - $state ${vodSource?.id}")
            when (state) {
                // With repeat on, a finished clip loops: seekTo(0) rewinds and play restarts; with
                // repeat off the player stays finished.
                PrismPlayer.State.FINISHED -> {
                    if (repeat) {
                        player?.seekTo(0)
                        player?.play()
                    }
                }
                else -> Unit
            }
        }

        override fun onTimelineChanged(timelineChanged: Boolean) {
            super.onTimelineChanged(timelineChanged)
        }

        @Deprecated("use [onVideoTrackChanged]")
        override fun onVideoQualityChanged(videoQuality: LegacyVideoTrack) {
            super.onVideoQualityChanged(videoQuality)
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
        }

        override fun onVideoTrackChanged(videoTrack: VideoTrack) {
            Logger2.log("onVideoTrackChanged $videoTrack")
        }
    }

    /**
     * Registers on the current player only; when player is null the listener is dropped, and a
     * player created later, after release, does not receive it.
     */
    fun addEventListener(parentEventListener: EventListener) {
        player?.addEventListener(parentEventListener)
    }


    fun removeEventListener(parentEventListener: EventListener) {
        player?.removeEventListener(parentEventListener)
    }

    /**
     * With no player but a stored source, a new player is created and attached, and setVodSource
     * then skips creation and only loads or resumes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (player == null) {
            vodSource?.let { source ->
                player = playerFactory?.createPlayer(source.id)
                videoView.attachPlayer(player)
                setVodSource(source)
            }
        } else {
            videoView.attachPlayer(player)
        }
        // Covers both branches, since setVodSource adds eventListener only when it creates the
        // player itself.
        player?.addEventListener(eventListener)
    }

    override fun onDetachedFromWindow() {
        // vodSource survives the release, so the next attach can rebuild playback.
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Any non-VISIBLE value, INVISIBLE or GONE, pauses; VISIBLE resumes whatever player is
     * current.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            player?.play()
        } else {
            player?.pause()
        }
    }

    /**
     * Pauses, unhooks the internal listener and frees the surface before dropping the reference;
     * listeners added through addEventListener stay on that player.
     */
    fun release() {
        player?.let {
            it.pause()
            it.removeEventListener(eventListener)
            videoView.detachPlayer()
        }
        // Nulling lets the next attach or setVodSource ask the factory for a fresh player.
        player = null
    }
}
