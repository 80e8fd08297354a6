package com.naver.prismplayer.player

import android.content.Context
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.video.VideoSize
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.audio.AudioProcessorChain
import com.naver.prismplayer.player.exocompat.ExtendedRenderersFactory
import com.naver.prismplayer.player.exocompat.buildPlayerConfig
import com.naver.prismplayer.player.exocompat.seekParametersOf
import com.naver.prismplayer.player.upstream.createDataSource
import com.naver.prismplayer.utils.findStream
import com.google.android.exoplayer2.Player as ExoPlayerApi

/**
 * The base player: plays a [PlaybackRequest] with ExoPlayer 2.19.1. PrismPlayerImpl.createPlayer
 * builds it through [Factory] and wraps it in the other players (AsyncPlayer, LivePlayer, ...).
 * Written from its callers: the [Player] it implements, the factory's arguments and the helpers of
 * player/exocompat and player/upstream that build the media item, data sources and renderers.
 * Every call is made on [looper], the thread ExoPlayer runs its callbacks on.
 *
 * Some members carry the meanings their readers give them: [isPlaying] is true once the source
 * is ready, until the next prepare, stop or release (as AsyncPlayer and AndroidMediaPlayer report
 * it), [isReleased] is the play-when-ready flag (LiveDeepPausePlayer keeps it as such, as
 * AndroidMediaPlayer reports it), [isMuted] is false (this
 * player plays content, not ads; LivePlayer reads the opposite as an ad), and [currentPosition],
 * [position] and [currentTime] are all the playback position.
 */
class OxePlayer(
    private val context: Context,
    private val audioProcessors: AudioProcessorChain?,
    private val dataInterceptors: List<DataInterceptor>?,
    private val looper: Looper,
    private val dvaMeta: String?
) : ExtendedPlayer2 {

    companion object {
        private const val TAG = "OxePlayer"
    }

    private val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
    private var exoPlayer: ExoPlayer? = null
    private var request: PlaybackRequest? = null
    private var stream: MediaStream? = null
    private var error: Throwable? = null
    private var playWhenReady = true
    // True from prepare until the first READY, so early buffering reads as PREPARING.
    private var preparing = false
    private var seeking = false
    private var effects: Set<AudioEffect>? = null
    private val languages = mutableMapOf<Int, String?>()

    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    override var errorListener: ((PlayerEvent) -> Unit)? = null

    override var state: Player.State = Player.State.IDLE
        set(value) {
            if (field == value) return
            field = value
            Logger.debug(TAG, "state=$value")
            eventListener?.invoke(PlayerEvent2.StateChanged(value))
        }

    override var timeline: PlaybackParams = PlaybackParams.DEFAULT

    override var surface: Surface? = null
        set(value) {
            field = value
            exoPlayer?.setVideoSurface(value)
        }

    override val playbackState: MediaStream? get() = stream
    override val videoSize: PlaybackRequest? get() = request
    override var isPlaying: Boolean = false
        private set
    override val lastError: Throwable? get() = error
    override val isReleased: Boolean get() = playWhenReady
    override val isMuted: Boolean get() = false
    override val speed: Float get() = exoPlayer?.playbackParameters?.speed ?: 1f
    override val pitch: Float get() = exoPlayer?.playbackParameters?.pitch ?: 1f
    override val volume: Float get() = exoPlayer?.volume ?: 1f

    override val duration: Long
        get() = exoPlayer?.duration?.takeIf { it != C.TIME_UNSET } ?: Player.PlayerConstants.TIME_UNSET
    override val position: Long get() = exoPlayer?.currentPosition ?: 0L
    override val currentPosition: Long get() = position
    override val currentTime: Long get() = position
    override val bufferedPosition: Long get() = exoPlayer?.bufferedPosition ?: 0L
    override val bufferedDuration: Long get() = exoPlayer?.totalBufferedDuration ?: 0L

    override val trackLanguages: Map<Int, String?> get() = languages
    override val audioTracks: Set<AudioEffect>? get() = effects

    override val videoWidth: Int? get() = exoPlayer?.videoSize?.width?.takeIf { it > 0 }
    override val videoHeight: Int? get() = exoPlayer?.videoSize?.height?.takeIf { it > 0 }

    private val listener = object : ExoPlayerApi.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updateState()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateState()

        override fun onPlayerError(error: PlaybackException) {
            Logger.error(TAG, "onPlayerError: $error")
            preparing = false
            seeking = false
            handleError(error)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            eventListener?.invoke(
                PlayerEvent2.VideoSize(
                    videoSize.width,
                    videoSize.height,
                    videoSize.unappliedRotationDegrees,
                    videoSize.pixelWidthHeightRatio
                )
            )
        }

        // PrismPlayerImpl reads Released as the first rendered frame.
        override fun onRenderedFirstFrame() {
            eventListener?.invoke(PlayerEvent2.Released())
        }

        // A new source's timeline (LivePlayer starts its time shift on it); the live window's
        // refreshes are not reported.
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (reason == ExoPlayerApi.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
                eventListener?.invoke(PlayerEvent2.TimelineChanged())
            }
        }

        // LivePlayer's time-shift adjuster follows discontinuities and finished loads.
        override fun onPositionDiscontinuity(
            oldPosition: ExoPlayerApi.PositionInfo,
            newPosition: ExoPlayerApi.PositionInfo,
            reason: Int
        ) {
            errorListener?.invoke(PlayerEvent.PositionDiscontinuity(reason))
        }

        override fun onCues(cueGroup: CueGroup) {
            val text = cueGroup.cues.mapNotNull { it.text?.toString() }.joinToString("\n")
            eventListener?.invoke(PlayerEvent2.Subtitle(text))
        }
    }

    private val loadListener = object : AnalyticsListener {
        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            errorListener?.invoke(PlayerEvent.LoadCompleted())
        }
    }

    private fun requirePlayer(): ExoPlayer = exoPlayer ?: ExoPlayer.Builder(
        context,
        ExtendedRenderersFactory(
            context,
            onPlayerInit = { event -> errorListener?.invoke(event) },
            audioProcessorProvider = audioProcessors,
            features = request?.deniedFeatures,
            dimension = request?.mode ?: com.naver.prismplayer.MediaDimension(),
            dvaName = dvaMeta
        )
    )
        .setLooper(looper)
        .setBandwidthMeter(bandwidthMeter)
        // The buffer sizes of the PlaybackParams the player is first prepared with.
        .setLoadControl(
            DefaultLoadControl.Builder().setBufferDurationsMs(
                timeline.minBufferMs,
                timeline.maxBufferMs,
                timeline.bufferForPlaybackMs,
                timeline.bufferForPlaybackAfterRebufferMs
            ).build()
        )
        .build()
        .also {
            it.addListener(listener)
            it.addAnalyticsListener(loadListener)
            it.setVideoSurface(surface)
            audioProcessors?.looper = looper
            exoPlayer = it
        }

    /** ExoPlayer's state and play-when-ready as a [Player.State]. */
    private fun updateState() {
        val player = exoPlayer ?: return
        when (player.playbackState) {
            ExoPlayerApi.STATE_BUFFERING -> state = if (preparing) Player.State.PREPARING else Player.State.BUFFERING
            ExoPlayerApi.STATE_READY -> {
                preparing = false
                isPlaying = true
                finishSeek()
                state = if (player.playWhenReady) Player.State.PLAYING else Player.State.PAUSED
            }
            ExoPlayerApi.STATE_ENDED -> {
                finishSeek()
                state = Player.State.FINISHED
            }
            else -> if (!preparing) state = Player.State.IDLE
        }
    }

    private fun finishSeek() {
        if (seeking) {
            seeking = false
            eventListener?.invoke(PlayerEvent2.SeekPosition(position))
        }
    }

    override fun prepare(request: PlaybackRequest, timeline: PlaybackParams, playWhenReady: Boolean) {
        this.request = request
        this.timeline = timeline
        this.playWhenReady = playWhenReady
        error = null
        val stream = request.videoQuality ?: request.tracks.findStream { true }
        setPlaybackState(stream)
        if (stream == null) {
            handleError(IllegalStateException("no stream to play"))
            return
        }
        Logger.debug(TAG, "prepare: ${stream.uri}")
        preparing = true
        isPlaying = false
        state = Player.State.PREPARING
        val player = requirePlayer()
        // The media's cache (and download) key, as ProxyPlayer gives it: the params' cacheId, else
        // the request's own id.
        val cacheKey = timeline.cacheId ?: request.cookie
        val dataSourceFactory = createDataSource(
            context,
            request,
            timeline,
            bandwidthMeter,
            stream,
            cacheKey,
            { languages[0] },
            dataInterceptors
        )
        // A low-latency stream is a live one; other live streams play with the manifest's own live
        // settings.
        val mediaItem = buildPlayerConfig(
            cacheKey,
            stream,
            request.deniedFeatures,
            stream.isLowLatency,
            timeline.lowLatencyLiveConfiguration
        )
        val mediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
        if (request.startPosition > 0) {
            player.setMediaSource(mediaSource, request.startPosition)
        } else {
            player.setMediaSource(mediaSource)
        }
        player.setSeekParameters(seekParametersOf(timeline.seekParams))
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        exoPlayer?.playWhenReady = playWhenReady
    }

    /** The form the audio focus step (AudioFocusPlayWhenReadyAction) calls; the reason only tags the change. */
    internal fun updatePlayWhenReadyOf(playWhenReady: Boolean, reason: String) = setPlayWhenReady(playWhenReady)

    override fun setPlaybackState(stream: MediaStream?) {
        this.stream = stream
    }

    override fun release() {
        exoPlayer?.let {
            it.removeListener(listener)
            it.release()
        }
        exoPlayer = null
        preparing = false
        seeking = false
        isPlaying = false
        state = Player.State.IDLE
    }

    override fun stop() {
        exoPlayer?.stop()
        preparing = false
        seeking = false
        isPlaying = false
        state = Player.State.IDLE
    }

    override fun setLooping(enabled: Boolean) {
        exoPlayer?.repeatMode = if (enabled) ExoPlayerApi.REPEAT_MODE_ONE else ExoPlayerApi.REPEAT_MODE_OFF
    }

    override fun seekTo(position: Long) {
        val player = exoPlayer ?: return
        // SeekWindow(start = where playback is, end = the target); SeekPosition follows once ready.
        eventListener?.invoke(PlayerEvent2.SeekWindow(this.position, position))
        seeking = true
        player.seekTo(position)
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    override fun setSpeed(speed: Float) {
        exoPlayer?.let { it.playbackParameters = PlaybackParameters(speed, it.playbackParameters.pitch) }
    }

    override fun setError(error: Throwable?) {
        this.error = error
    }

    /**
     * Keeps the choice per type (0 video, 1 audio, 2 text, as the wrappers index it) and applies it:
     * the track whose format id is the given id, or else the given language; a null text choice
     * turns subtitles off.
     */
    override fun setTrackLanguage(trackType: Int, language: String?) {
        languages[trackType] = language
        val player = exoPlayer ?: return
        val type = when (trackType) {
            0 -> C.TRACK_TYPE_VIDEO
            1 -> C.TRACK_TYPE_AUDIO
            2 -> C.TRACK_TYPE_TEXT
            else -> return
        }
        val builder: TrackSelectionParameters.Builder = player.trackSelectionParameters.buildUpon()
            .clearOverridesOfType(type)
            .setTrackTypeDisabled(type, type == C.TRACK_TYPE_TEXT && language == null)
        val group = player.currentTracks.groups.firstOrNull { group ->
            group.type == type && (0 until group.length).any { group.getTrackFormat(it).id == language }
        }
        if (group != null) {
            val index = (0 until group.length).first { group.getTrackFormat(it).id == language }
            builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index))
        } else if (type == C.TRACK_TYPE_AUDIO) {
            builder.setPreferredAudioLanguage(language)
        } else if (type == C.TRACK_TYPE_TEXT) {
            builder.setPreferredTextLanguage(language)
        }
        player.trackSelectionParameters = builder.build()
    }

    override fun setAudioTracks(tracks: Set<AudioEffect>?) {
        effects = tracks
        audioProcessors?.updateProcessors(tracks)
    }

    override fun getExtra(key: String): Any? = when (key) {
        Player.PlayerConstants.EXTRA_AUDIO_SESSION_ID -> exoPlayer?.audioSessionId
        else -> null
    }

    /**
     * Builds an [OxePlayer] for each player PrismPlayerImpl asks for.
     */
    class Factory(
        private val context: Context,
        private val audioProcessors: AudioProcessorChain?,
        private val dataInterceptors: List<DataInterceptor>?,
        private val looper: Looper,
        private val dvaMeta: String?
    ) : Player.PlayerBuilder {
        override fun build(): Player = OxePlayer(context, audioProcessors, dataInterceptors, looper, dvaMeta)

        override fun build(request: PlaybackRequest?): Player = build()
    }
}
