/*
 * Defines the player contract that calling code drives: a State enum with a readiness check, a
 * process-wide holder of PlayerInstance objects in the companion, and members for position,
 * tracks, audio, live, ads, listeners and errors. The companion prefers the override instance over
 * the installed one, and install() replaces the override only when none is set or the current one
 * reports isReleased. Several default methods funnel loading into loadSourceWithOptions:
 * setMediaLoader passes an empty source with a wrapped loader, while loadMedia and setSource pass
 * a source with a null loader. The context property and config both need an instance to be set
 * first, or they throw.
 */
package com.naver.prismplayer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.Surface
import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaLoader
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.MediaLoaderWithFallback
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MediaWrapperSource
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.PlayerBuilder
import com.naver.prismplayer.PlayerConfigSource
import com.naver.prismplayer.PlayerEventListener
import com.naver.prismplayer.PlayerInstance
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
import java.util.EnumSet

/**
 *  PrismPlayer interface
 * */
interface PrismPlayer {

    /**
     * Builds a PrismPlayer for a context; the extra argument defaults to null for callers that
     * have nothing to pass.
     */
    interface PlayerFactory {
        fun create(context: Context, obj: Any? = null): PrismPlayer
    }

    /**
     * Various playback states.
     * */
    enum class State {
        IDLE,
        LOADING,
        LOADED,

        // buffering on preset
        INITIAL_BUFFERING,
        // playing related state
        PAUSED,
        PLAYING,
        BUFFERING,
        STOPPED,

        // playback is end
        FINISHED,
        // error
        ERROR;

        /**
         * True only for PAUSED, PLAYING and BUFFERING; for example LOADED or INITIAL_BUFFERING
         * returns false, so a player that is still preparing is not ready.
         */
        fun isReady(): Boolean  {
            return this in ACTIVE_STATES
        }

        companion object {
            /**
             * Held once in the companion, so isReady does a set lookup without building a new set
             * on each call.
             */
            private val ACTIVE_STATES: EnumSet<State> = EnumSet.of(PAUSED, PLAYING, BUFFERING)
        }
    }

    companion object {
        /**
         * Changed only through setInstalled; requireInstance reads it only while override is null.
         */
        private var installed: PlayerInstance? = null
        /**
         * The lint warning for a static field is suppressed because the instance exposes a
         * context, as the context property shows; this static keeps that instance reachable until
         * it is replaced or cleared.
         */
        @SuppressLint("StaticFieldLeak")
        private var override: PlayerInstance? = null

        const val TAG = "PrismPlayer"

        /**
         * The same value as the -1 that seekToStart passes to seekTo.
         */
        const val NO_TIME = -1L

        const val PLAYER_TYPE = "neon_and"

        /**
         * Evaluated on first access and cached after that; getVersionName returns it.
         */
        private val versionNameValue: String by lazy {
            try {
                "4.2402.1"
            } catch (e: Throwable) {
                "undefined"
            }
        }

        /**
         * Override wins over installed; for example, with installed A and override B it returns B,
         * and after setOverride(null) it returns A. With neither set it throws
         * IllegalArgumentException.
         */
        fun requireInstance(): PlayerInstance {
            return override ?: installed ?: throw IllegalArgumentException("PrismPlayer must be installed!!")
        }

        /**
         * The instance in force, as requireInstance() gives it; callers read the config this way.
         */
        val config: PlayerInstance
            get() = requireInstance()

        fun getInstalled(): PlayerInstance? {
            return installed
        }

        /**
         * Plain assignment: unlike install, it does not call initialize() on the new instance or
         * release the old one.
         */
        fun setInstalled(instance: PlayerInstance?) {
            installed = instance
        }

        fun getOverride(): PlayerInstance? {
            return override
        }

        /**
         * Plain assignment as well, so it bypasses the isReleased guard that install applies.
         */
        fun setOverride(instance: PlayerInstance?) {
            override = instance
        }

        fun getVersionName(): String {
            return versionNameValue
        }

        // a new configuration is only applied when no override is set or the current one was released
        fun install(configuration: PlayerConfigSource) {
            override?.run {
                if (!isReleased) {
                    return
                }
            }

            // A configuration that already is a PlayerInstance is used as is, otherwise it is
            // wrapped. initialize() runs inside also, before the result is stored in override.
            // install never changes installed.
            override = configuration.let { it as? PlayerInstance ?: PlayerInstance(configuration) }.also {
                it.initialize()
            }
        }
    }

    /**
     * Playback state
     *
     * @see State
     * */
    val state: State

    /**
     * Playback Position
     *
     * @return the playback position in Milli seconds.
     */
    val playbackPosition: Long

    /**
     * get duration of playing
     *
     * @return The playback duration in Milli seconds.
     * */
    val duration: Long

    /**
     * buffered position
     *
     * @return the position up to which data is buffered.
     */
    val bufferedPosition: Long

    /**
     * buffered duration
     *
     * @return the duration from the current playback position to get buffered position.
     */
    val bufferedDuration: Long

    /**
     * buffered percent
     *
     * @return the buffered percent of the duration
     */
    val bufferPercent: Int

    val contentPosition: Long

    val latency: Long

    val seekPosition: Long

    var liveLatencyMode: LiveLatencyMode

    val videoSessionId: Int?

    val audioSessionId: Int?

    fun setTrack(track: MultiTrack?)

    val trackInfo: MultiTrack?

    val tracks: List<MultiTrack>

    @Deprecated("use videoTrackGroup")
    val qualityTracks2: List<LegacyVideoTrack>

    val audioTracks: Array<AudioEffect2.Factory>?

    val bitrateTracks: List<TrackGroup<VideoTrack>>

    val metadataTracks: List<Metadata>

    val snapshot: PlayerSnapshot?

    fun selectTrack(pref: PlayerSnapshot?): Boolean

    /**
     * Passing null to selectTrack is how a track selection is cleared.
     */
    fun clearTrackSelection(): Boolean = selectTrack(null)

    val qualityTracks: List<TrackGroup<AudioTrack>>

    /**
     * By default no type is supported; implementations that handle a type override this.
     */
    fun isSupported(type: Int): Boolean = false

    val quality: AudioTrack?

    fun setQualitySelector(track: AudioTrack?)

    /**
     * Does nothing by default, so implementations without per-type tracks need not override it.
     */
    fun setTrackEnabled(type: Int, enabled: Boolean) {}

    fun setAudioEffectOptions(options: Array<AudioEffect2.Factory>?)

    val audioEffects: Set<AudioEffect>?

    fun setAudioEffects(effects: Set<AudioEffect>?)

    val subtitleTracks: List<MediaText>

    val bitrateSelection: VideoTrack?

    @Deprecated("use videoTrack")
    val qualityOption: LegacyVideoTrack?

    @Deprecated("use videoTrack")
    fun setQualityOption(option: LegacyVideoTrack?)

    fun setBitrateTrack(track: VideoTrack?)

    val subtitleTrack: PlaybackParams?

    fun setSubtitleTrack(params: PlaybackParams?)

    fun setMetadataListener(metadataListener: MetadataLoader?)

    val volume: Float

    fun setVolume(volume: Float)

    val isMuted: Boolean

    // The playback speed factor (1.0 = normal); PrismPlayerCompat reads it.
    fun getPlaybackSpeed(): Float = 1.0f

    val liveProvider: LiveProvider?

    val liveStatus: LiveStatus?

    val timeShift: Long

    fun setLiveProvider(provider: LiveProvider?)

    fun setTransition(transition: PlayerTransition?)

    val videoCueListener: PlayerTransition?

    val thumbnail: PlayerObserver2?

    val metadata: MetadataLoader?

    // media player
    fun prepare()

    fun release()

    /**
     * Starts or resumes playback (prepares a loaded player first); false when nothing changed.
     */
    fun play(): Boolean

    fun pause()

    fun stop()

    fun setStartPosition(position: Long)

    fun seekTo(position: Long): Boolean

    /**
     * Passes -1 rather than 0 and leaves it to seekTo's implementation to treat that value as the
     * start.
     */
    fun seekToStart(): Boolean  = seekTo(-1)

    fun setRepeatMode(repeatMode: Int)

    /**
     * Wraps the loader in MediaLoaderWithFallback and pairs it with MediaSource.EMPTY, unlike
     * setSource, which passes a real source with no loader.
     */
    fun setMediaLoader(mediaLoader: MediaLoader) {
        loadSourceWithOptions(MediaSource.EMPTY, MediaLoaderWithFallback(mediaLoader))
    }

    /**
     * Wraps the media in a MediaWrapperSource and goes through setSource, so it ends in
     * loadSourceWithOptions with a null loader.
     */
    fun loadMedia(media: Media) {
        setSource(MediaWrapperSource(media))
    }

    fun setSource(source: MediaSource) {
        loadSourceWithOptions(source, null)
    }

    fun loadSourceWithOptions(source: MediaSource, loader: MediaLoader2?)

    /**
     * The builder is bound to this player, the lambda edits it, and applyAndLoad runs last so that
     * every change made by the lambda is in place before loading.
     */
    fun loadWithOverride(source: MediaSource, override: (PlayerBuilder) -> Unit) {
        val builder = PlayerBuilder(source, this)
        override(builder)
        builder.applyAndLoad()
    }

    /**
     * Returns the same kind of builder as loadWithOverride but applies and loads nothing; the
     * caller must drive it.
     */
    fun createSourceBuilder(source: MediaSource): PlayerBuilder = PlayerBuilder(source, this)

    /**
     * get source that playback
     * */
    val source: MediaSource?

    // player
    val isActive: Boolean

    /**
     * Resolved through the companion's requireInstance, so it throws when neither an override nor
     * an installed instance exists.
     */
    val context: Context get() = requireInstance().context

    val isPrepared: Boolean

    val isLoaded: Boolean

    val isLoading: Boolean

    val isPaused: Boolean

    val isFinished: Boolean

    /**
     * Delegates to State.isReady on the current state, so it is true only in PAUSED, PLAYING or
     * BUFFERING.
     */
    fun isPlayerReady(): Boolean = state.isReady()

    val isPlaying: Boolean

    // live media played without time shift
    fun isAtLiveEdge(): Boolean {
        // With no media it returns false. Otherwise it needs both a live media and a timeShift of
        // exactly 0; for example, a live stream with a timeShift of 5000 returns false.
        val media = this.media ?: return false
        return media.isLive && timeShift == 0L
    }

    fun canSeekTo(position: Long): Boolean

    val features: Set<Feature>?

    fun setSurface(value: Surface?)

    val surface: Surface?

    fun setVideoSize(eventListener: PlayerEventListener?)

    val playbackInfo: PlayerEventListener?

    val media: Media?

    fun setPlaybackListener(playbackListener: PlayerBufferListener?)

    val playbackListener: PlayerBufferListener?

    fun setSubtitleListener(mediaText: MediaText?)

    val subtitleListener: MediaText?

    fun setThumbnailListener(thumbnailListener: PlayerObserver2?)

    fun addEventListener(listener: EventListener): Boolean

    fun removeEventListener(listener: EventListener): Boolean

    val analyticsSession: PlayerProperties

    fun addAnalyticsListener(listener: AnalyticsListener): Boolean

    fun removeAnalyticsListener(listener: AnalyticsListener): Boolean

    val customProperties: Map<String, Any?>

    val isAdPlaying: Boolean

    fun addDataInterceptor(dataInterceptor: DataInterceptor)

    fun removeDataInterceptor(dataInterceptor: DataInterceptor)

    val castSession: CastProvider.CastDevice?

    // Ads
    val adPlayer: AdStateObservable?

    fun setAdPlayer(adPlayer: AdStateObservable?)

    val adListener: AdDisplayContainer?

    fun setAdListener(adListener: AdDisplayContainer?)

    val adInteraction: AdPlayerControl?

    fun setAdInteractionListener(adPlayerControl: AdPlayerControl?)

    fun setAdSchedule(adPolicy: StreamDisplayContainer?)

    val adSchedule: StreamDisplayContainer?

    val adBreak: AdInfo?

    fun addAdPolicy(errorHandler: ErrorHandler)

    fun removeAdPolicy(errorHandler: ErrorHandler)

    val error: PrismPlayerException?

    fun reportError(exception: Throwable)

    // private event  / action
    fun sendPrivateEvent(event: String, data: Any? = null)

    /**
     * urgent defaults to false and data to null, so a call with only the action string sends a
     * non-urgent action without data.
     */
    fun sendAction(action: String, data: Any? = null, urgent: Boolean = false)
}
