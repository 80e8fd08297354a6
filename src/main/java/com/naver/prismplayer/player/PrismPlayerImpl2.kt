/*
 * Holds the PrismPlayer state shown here as plain mutable fields and does no decoding, rendering
 * or timing, so nothing advances on its own. Control calls only flip these fields: play and pause
 * toggle playing, canSeekTo writes position, and seekTo writes position and then passes the
 * current source back through loadSourceWithOptions. stop and release both go through reset, which
 * clears only the source and the playing flag. Listener, interceptor, property and action calls
 * take their arguments and drop them.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.StyleNoticeParameters
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.MetadataLoader
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.audio.AudioEffect2
import com.naver.prismplayer.player.cast.CastProvider
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.videoadvertise.AdDisplayContainer
import com.naver.prismplayer.videoadvertise.AdInfo
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdStateObservable
import com.naver.prismplayer.videoadvertise.StreamDisplayContainer

/**
 * 설정된 값만 보관하고 실제 재생은 하지 않는 [PrismPlayer] 구현체입니다.
 */
open class PrismPlayerImpl2 : PrismPlayer {
    override var textTrack: MediaText? = null
    override var textTracks: List<MediaText> = emptyList()
    override var metadataTrack: MetadataLoader? = null
    override var duration: Long = 0
    override var position: Long = 0
    override var timeShift: Long = 0

    /**
     * Starts at IDLE, and no method here changes it, so play, seekTo and stop leave the reported
     * state as it is.
     */
    override var state: PrismPlayer.State = PrismPlayer.State.IDLE

    override var error: PrismPlayerException? = null
    override var liveStatus: LiveStatus? = null
    override var playing: Boolean = false
    override var seekPosition: Long = 0

    /**
     * Not range-checked, so any Int assigned is kept as it stands.
     */
    override var volume: Int = 100
    override var media: Media? = null
    override var mediaSource: MediaSource? = null
    override var surface: Surface? = null

    override var castSession: CastProvider.CastDevice? = null
    override var analyticsSession = PlayerProperties.default()

    override var seekable = true
    override var features: Set<Feature>? = null
    override var audioEffects: Set<AudioEffect>? = null
    override var audioEffectOptions: Array<AudioEffect2.Factory>? = null
    override var prepared: Boolean = false
    override var autoPlay: Boolean = true

    override var adPlayerControl: AdPlayerControl? = null
    override var adDisplayContainer: AdDisplayContainer? = null
    override var streamDisplayContainer: StreamDisplayContainer? = null
    override var adStateObservable: AdStateObservable? = null
    override var adInfo: AdInfo? = null

    /**
     * Declared as a read-only Map, but it starts as an empty mutable map; setProperty does not
     * write into it.
     */
    override var customProperties: Map<String, Any?> = mutableMapOf()
    override var playbackParams: PlaybackParams? = null
    override var bufferListener: PlayerBufferListener? = null
    override var transition: PlayerTransition? = null
    override var playerObserver: PlayerObserver2? = null
    override var playbackClock: StyleNoticeParameters? = null

    override var eventCallback: MultiTrack? = null
    override var eventListeners: List<MultiTrack> = emptyList()
    override var liveProvider: LiveProvider? = null
    override var liveLatencyMode: LiveLatencyMode = LiveLatencyMode.REDUCED_LATENCY

    override var maxBitrate: Int? = null
    override var minBitrate: Int? = null

    override var metadata: List<Metadata> = emptyList()

    override var selectedVideoQuality: VideoTrack? = null
    override var qualityOption: LegacyVideoTrack? = null
    override var selectedAudioQuality: AudioTrack? = null
    override var qualityOptions: List<LegacyVideoTrack> = emptyList()
    override var qualityGroups: MutableList<TrackGroup<VideoTrack>> = mutableListOf()
    /**
     * Unlike qualityGroups, this is a val fixed to an empty list, so audio track groups can't be
     * assigned.
     */
    override val qualityGroups2: List<TrackGroup<AudioTrack>> = emptyList()

    override var playbackSpeed: Float = 1f

    /**
     * currentPosition, contentPosition and bufferedPosition all mirror position. For example,
     * after seekTo(5000) with a source set, all three read 5000, so the buffered position never
     * runs ahead of playback.
     */
    override val currentPosition: Long
        get() = position
    override val contentPosition: Long
        get() = position
    override val bufferedPosition: Long
        get() = position
    override val contentDuration: Long
        get() = duration

    /**
     * Always null, so callers must handle having no snapshot.
     */
    override val snapshot: PlayerSnapshot?
        get() = null

    /**
     * Returns true whether or not a source is set or the player is prepared.
     */
    override fun play(): Boolean {
        playing = true

        return true
    }

    override fun pause() {
        playing = false
    }

    /**
     * Although it reads like a query, it stores the position. canSeekTo(3000) sets position to
     * 3000 and returns true even with no source, where seekTo would return false.
     */
    override fun canSeekTo(position: Long): Boolean {
        this.position = position

        return true
    }

    // 현재 소스를 다시 불러옵니다.
    override fun seekTo(position: Long): Boolean {
        // The position argument is stored, then the current source is re-applied with
        // no loader override. With no source set it does nothing and returns false.
        mediaSource?.let { source ->
            this.position = position
            // A subclass that overrides loadSourceWithOptions has its override run on every
            // successful seek, and it gets a null loader override.
            loadSourceWithOptions(source, null)

            return true
        }

        return false
    }

    /**
     * Only records the source. loaderOverride is ignored, and position, prepared and state are
     * left as they were.
     */
    override fun loadSourceWithOptions(
        source: MediaSource,
        loaderOverride: MediaLoader2?
    ) {
        mediaSource = source
    }

    /**
     * Clears the source and the playing flag only. Position, duration, error, prepared and the ad
     * and track fields keep their values.
     */
    fun reset() {
        mediaSource = null
        playing = false
    }

    override fun stop() {
        reset()
    }

    /**
     * Does the same as stop, so a released instance can still be written to and read from.
     */
    override fun release() {
        reset()
    }

    /**
     * Track selection always fails. The add and remove calls below report success but store
     * nothing, so no listener ever gets a callback.
     */
    override fun selectTrack(track: PlayerSnapshot): Boolean = false
    override fun addAnalyticsListener(analyticsListener: AnalyticsListener): Boolean = true
    override fun removeAnalyticsListener(analyticsListener: AnalyticsListener): Boolean = true
    override fun addEventListener(listener: EventListener): Boolean = true
    override fun removeEventListener(listener: EventListener): Boolean = true
    override fun addDataInterceptor(interceptor: DataInterceptor) = Unit
    override fun removeDataInterceptor(interceptor: DataInterceptor) = Unit
    override fun addPlaybackInterceptor(interceptor: PlaybackInterceptor) = Unit
    override fun removePlaybackInterceptor(interceptor: PlaybackInterceptor) = Unit
    override fun setProperty(name: String, value: Any?) = Unit
    /**
     * Discards the action, so names such as INVALIDATE_SURFACE or LIFECYCLE_PAUSED have no effect
     * here, whatever needSynchronized is.
     */
    override fun sendAction(name: String, userData: Any?, needSynchronized: Boolean) = Unit
    override fun reportError(cause: Throwable) = Unit
}
