/*
 * Wraps an Android MediaPlayer behind the ExtendedPlayer2 interface and turns its callbacks into
 * PlayerEvent2 notifications sent to eventListener. prepare resets or reuses the single
 * MediaPlayer, attaches the inner MediaPlayerListener, sets the data source and surface, then
 * starts asynchronous preparation. onPrepared then marks the player prepared, runs queued jobs and
 * starts or pauses it. Until that flag is set, seekTo, setVolume, setSpeed and the surface setter
 * queue their work in pendingJobs instead of calling the player. Position, duration and buffered
 * time read as zero while unprepared, and reset or release clears the queue and returns the state
 * to IDLE.
 */
package com.naver.prismplayer.player

import android.content.Context
import android.media.MediaPlayer
import android.media.TimedText
import android.view.Surface
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.Player.State
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.utils.IntSize
import java.io.IOException
import kotlin.math.min

/**
 * Holds at most one MediaPlayer at a time. prepare creates it lazily and release drops it, so a
 * later prepare builds a new one.
 */
class AndroidMediaPlayer internal constructor(
    private val context: Context,
    private val host: PlayerObserver2?
) : ExtendedPlayer2 {

    /**
     * Deferred player calls keyed by name. executeWhenPrepared keeps only the newest job per name,
     * and onPrepared runs them in list order and then empties the list.
     */
    private val pendingJobs = mutableListOf<Pair<String, MediaPlayer.() -> Unit>>()
    /**
     * Updated in place by onVideoSizeChanged. A zero side makes videoWidth or videoHeight return
     * null.
     */
    private val videoDimension = IntSize(0, 0)

    private var mediaPlayer: MediaPlayer? = null
    private var error: Throwable? = null
    private var playWhenReady: Boolean = false
    private var currentState: State = State.IDLE
    private var playbackParams: PlaybackParams? = null
    /**
     * Last percentage reported by onBufferingUpdate. reset leaves it unchanged, so after a new
     * source is prepared the old value is used until the next update.
     */
    private var bufferingPercent: Int = 0
    private var mediaSource: MediaStream? = null
    private var mediaStreamSource: PlaybackRequest? = null
    private var currentSurface: Surface? = null
    override var volume: Float = 1f
        private set
    private var prepared: Boolean = false
    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    private var infoListener: ((PlayerEvent) -> Unit)? = null
    private var audioEffects: Set<AudioEffect>? = null
    private val mediaPlayerListener = MediaPlayerListener()
    private var playbackSpeed: Float = 1f
    override val position: Long get() = currentPosition
    override val isReleased: Boolean get() = playWhenReady
    override val bufferedDuration: Long get() = duration

    override val pitch: Float get() {
        return this.playbackSpeed
    }

    override val speed: Float get() {
        return this.volume
    }

    override var errorListener: ((PlayerEvent) -> Unit)?
        get() {
        return this.infoListener
    }
        set(listener) {
        this.infoListener = listener
    }

    override val playbackState: MediaStream? get() = mediaSource


    override val videoWidth: Int? get() {
        return if (videoDimension.width > 0) videoDimension.width else null
    }

    override val videoHeight: Int? get() {
        return if (videoDimension.height > 0) videoDimension.height else null
    }

    override val videoSize: PlaybackRequest? get() {
        return this.mediaStreamSource
    }

    override val audioTracks: Set<AudioEffect>? get() {
        return this.audioEffects
    }

    override val isPlaying: Boolean get() {
        return this.prepared
    }

    override val isMuted: Boolean get() {
        return false
    }

    override val lastError: Throwable? get() {
        return this.error
    }

    /**
     * Skips when the value is unchanged. The job runs with the MediaPlayer as receiver, so
     * playbackParams inside it refers to that player's parameters, which are read, given the new
     * speed and written back.
     */
    override fun setSpeed(value: Float) {
        if (playbackSpeed == value) {
            return
        }
        this.playbackSpeed = value
        executeWhenPrepared("playbackSpeed") {
            this.playbackParams = this.playbackParams.setSpeed(value)
        }
    }

    /**
     * Empty map when no request is prepared or the request has no subtitle map.
     */
    override val trackLanguages: Map<Int, String?> get() {
        return this.videoSize?.subtitleMap ?: emptyMap()
    }

    /**
     * Re-prepares the current request with the denied features from params removed. It passes
     * reset as false, so the player's queued jobs are kept. Because prepare clears the prepared
     * flag, the following seek is queued and runs in onPrepared. A null params or a positionMs of
     * 0 or less skips the seek. Nothing happens when no request has been prepared.
     */
    fun restartSource(params: RestartParams?) {
        val mediaStreamSource = this.videoSize ?: return
        prepare(
            mediaStreamSource.withoutFeatures(params?.deniedFeatures),
            timeline,
            false
        )

        params?.positionMs?.takeIf {
            it > 0L
        }?.let {
            seekTo(it)
        }
    }

    /**
     * Dispatches on the action name only. DIMENSION_REQUIRE re-emits the current request's
     * dimension when one is set. SOURCE_RESTART restarts with userData when it is RestartParams,
     * and with null otherwise. Any other name is ignored.
     */
    override fun performAction(action: Action) {
        when (action.name) {
            "DIMENSION_REQUIRE" -> {
                videoSize?.mode?.let {
                    notifyEvent(PlayerEvent2.MediaDimension(it))
                }
            }
            "SOURCE_RESTART" -> {
                restartSource(action.userData as? RestartParams)
            }
        }
    }

    /**
     * Runs at once when prepared. Otherwise it replaces any earlier queued seek, so only the last
     * requested position is applied after preparation.
     */
    override fun seekTo(position: Long) {
        executeWhenPrepared("seekTo") {
            seekMediaPlayer(this, position)
        }
    }

    override fun setAudioTracks(audioTracks: Set<AudioEffect>?) {
        this.audioEffects = audioTracks
    }

    override fun setTrackLanguage(trackType: Int, language: String?) {
    }

    override fun setPlaybackState(mediaStreamSource: MediaStream?) {
        this.mediaSource = mediaStreamSource
    }

    override fun setError(th: Throwable?) {
        this.error = th
    }

    /**
     * The flag is always stored. The player is only started or paused when already prepared;
     * otherwise onPrepared reads the flag and chooses start or pause.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        if (this.isPlaying) {
            mediaPlayer?.apply {
                if (!playWhenReady) pause() else start()
            }
        }
    }

    /**
     * Unchanged values are ignored. While unprepared the job is queued under "volume", and prepare
     * also applies the stored volume to both channels directly.
     */
    override fun setVolume(value: Float) {
        if (volume == value) {
            return
        }
        volume = value
        executeWhenPrepared("volume") {
            setVolume(value, value)
        }
    }

    /**
     * Every assignment logs and emits StateChanged, even when the new state equals the old one.
     */
    override var state: State
        get() = currentState
        set(state) {
        this.currentState = state
        Logger.error(TAG, "state=$currentState")
        eventListener?.invoke(PlayerEvent2.StateChanged(state))
    }

    override var surface: Surface?
        get() = currentSurface
        set(surface) {
        // Assigning the same surface again is ignored. A new surface is applied at once when
        // prepared and queued otherwise. prepare also hands the current surface to the player
        // before prepareAsync.
        if (this.currentSurface == surface) {
            return
        }
        this.currentSurface = surface
        executeWhenPrepared("surface") {
            setSurface(surface)
        }
    }

    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        reset: Boolean
    ) {
        // With reset, the full reset clears queued jobs, detaches listeners, resets the player and
        // sets the state to IDLE. Without it only the MediaPlayer is reset, so jobs queued before
        // this call survive into onPrepared.
        if (reset) {
            this.reset()
        } else {
            mediaPlayer?.reset()
        }

        // Clears the prepared flag so that calls made during preparation are queued instead of
        // being sent to a player that is not ready.
        setLooping(false)
        // Reuses the existing player or creates one, and attach moves the listener onto it.
        val mediaPlayer = mediaPlayer ?: MediaPlayer().also { this.mediaPlayer = it }
        mediaPlayerListener.attach(mediaPlayer)

        this.mediaStreamSource = mediaStreamSource
        this.playbackParams = playbackParams

        val mediaStream = mediaStreamSource.videoQuality
        setPlaybackState(mediaStream)
        // PREPARING is announced before the URI check. A missing URI therefore leaves this state
        // in place and only sends a Failure event.
        state = State.PREPARING

        val uri = mediaStream?.uri
        if (uri == null) {
            eventListener?.invoke(PlayerEvent2.Failure(IllegalStateException()))
            return
        }

        Logger.error(TAG, "prepare...${uri}, reset=${reset}")

        // Track and dimension events are sent only on a full reset, so a restart with reset false
        // keeps the earlier ones. An audio-only stream reports an empty dimension.
        if (reset) {
            var mediaDimension = mediaStreamSource.mode
            if (playbackState?.isAudioTrack == true) {
                mediaDimension = MediaDimension.empty()
            }
            // playbackState is non-null here because it was just set to mediaStream, whose URI was
            // checked above.
            notifyEvents(
                PlayerEvent2.TrackSelected(playbackState!!, TAG),
                PlayerEvent2.MediaDimension(mediaDimension)
            )
        }

        // A failing data source is reported as a Failure event and preparation stops, with the
        // state left at PREPARING.
        try {
            mediaPlayer.setDataSource(context, uri)
        } catch (e: Exception) {
            val error = PlayerEvent2.Failure(e)
            eventListener?.invoke(error)
            return
        }
        surface?.let {
            Logger.verbose(TAG, "prepare...setSurface")
            mediaPlayer.setSurface(it)
        }
        // speed returns the stored volume. It is reapplied here because reset clears queued
        // volume jobs.
        mediaPlayer.setVolume(speed, speed)
        // Returns at once. Completion arrives in onPrepared and failure in onError.
        mediaPlayer.prepareAsync()
    }

    override fun setLooping(looping: Boolean) {
        // This stores the flag that isPlaying, duration and executeWhenPrepared read. It is
        // set true only in onPrepared and false in prepare and reset.
        if (prepared == looping) {
            return
        }
        prepared = looping
        if (looping) {
            setTrackLanguage(2, trackLanguages[2])
        }
    }

    /**
     * Falls back to a default from MediaSettingsFactory when no params are stored, which is the
     * case after reset.
     */
    override var timeline: PlaybackParams
        set(value) {
        this.playbackParams = value
    }
        get() {
        return playbackParams ?: MediaSettingsFactory.createDefault()
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * The order matters. Clearing the flag and queue first stops stale jobs from running, and
     * detaching listeners before the player reset means callbacks are no longer delivered here.
     * The request, params and error are also cleared.
     */
    fun reset() {
        setLooping(false)
        pendingJobs.clear()
        mediaPlayerListener.detach()
        mediaPlayer?.apply {
            reset()
        }
        state = State.IDLE
        mediaStreamSource = null
        playbackParams = null
        setError(null)
    }

    /**
     * After release the field is null, so a later prepare creates a new MediaPlayer.
     */
    override fun release() {
        reset()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
    }

    /**
     * Example: position 10000, duration 60000 and 50 percent buffered give 10000 + 30000 = 40000.
     * At position 50000 the sum of 80000 is capped to 60000.
     */
    override val currentTime: Long get() {
        val currentPosition = currentPosition
        val bufferedDuration = getBufferedDuration2()
        // The sum is capped at the duration, so the result never exceeds duration.
        return min(currentPosition + bufferedDuration, duration)
    }

    /**
     * Zero until onPrepared sets the prepared flag, and zero again after prepare or reset clears
     * it.
     */
    override val duration: Long get() {
        return if (isPlaying) {
            mediaPlayer?.duration?.toLong() ?: 0
        } else {
            0
        }
    }

    override val currentPosition: Long get() {
        return if (isPlaying) {
            mediaPlayer?.currentPosition?.toLong() ?: 0
        } else {
            0
        }
    }

    /**
     * Integer math on the percentage of duration: for example, 60000 ms at 25 percent gives 15000.
     * The result is zero when unprepared or when no buffering update has arrived.
     */
    fun getBufferedDuration2(): Long {
        return if (isPlaying && this.bufferingPercent > 0) {
            duration * bufferingPercent / 100
        } else {
            0
        }
    }

    /**
     * Jobs with the same name replace each other: a second queued seekTo removes the first. The
     * new job goes to the end of the list, so run order follows the latest request of each kind.
     */
    private fun executeWhenPrepared(name: String, function: MediaPlayer.() -> Unit) {
        val mediaPlayer = mediaPlayer
        if (this.isPlaying && mediaPlayer != null) {
            function.invoke(mediaPlayer)
            return
        }
        pendingJobs.removeAll { it.first == name }
        pendingJobs.add(name to function)
    }

    /**
     * Any other value, including a negative one, is passed on unchanged. SEEK_CLOSEST asks for the
     * frame nearest the position rather than the nearest sync frame.
     */
    private fun seekMediaPlayer(mediaPlayer: MediaPlayer, position: Long) {
        var targetPosition = position
        // Long.MAX_VALUE asks for the end of the stream where the source allows it, otherwise the start
        if (targetPosition == Long.MAX_VALUE) {
            targetPosition = if (mediaStreamSource?.isDeniedFeatureFree == true) {
                mediaPlayer.duration.toLong()
            } else {
                0
            }
        }
        mediaPlayer.seekTo(targetPosition, MediaPlayer.SEEK_CLOSEST)
    }

    /**
     * A single listener for all MediaPlayer callbacks. It tracks which player it is attached to so
     * detach can unregister every callback.
     */
    inner class MediaPlayerListener : MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnTimedTextListener {
        private var mediaPlayer: MediaPlayer? = null

        /**
         * Detaching first means an earlier player no longer reports here once a new one is
         * attached.
         */
        fun attach(mediaPlayer: MediaPlayer) {
            detach()
            this.mediaPlayer = mediaPlayer
            mediaPlayer.setOnVideoSizeChangedListener(this)
            mediaPlayer.setOnBufferingUpdateListener(this)
            mediaPlayer.setOnCompletionListener(this)
            mediaPlayer.setOnErrorListener(this)
            mediaPlayer.setOnInfoListener(this)
            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.setOnSeekCompleteListener(this)
            mediaPlayer.setOnTimedTextListener(this)
        }

        fun detach() {
            mediaPlayer?.apply {
                setOnVideoSizeChangedListener(null)
                setOnBufferingUpdateListener(null)
                setOnCompletionListener(null)
                setOnErrorListener(null)
                setOnInfoListener(null)
                setOnPreparedListener(null)
                setOnSeekCompleteListener(null)
                setOnTimedTextListener(null)
            }
            mediaPlayer = null
        }

        override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            Logger.verbose(TAG, "onSeekComplete")
            eventListener?.invoke(PlayerEvent2.SeekPosition(currentPosition))
        }

        /**
         * Only stored here; getBufferedDuration2 and currentTime read it.
         */
        override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
            bufferingPercent = percent
        }

        /**
         * setPlayWhenReady(false) pauses the player, since it is prepared. The flag also makes a
         * later onPrepared pause instead of start.
         */
        override fun onCompletion(mediaPlayer: MediaPlayer?) {
            Logger.error(TAG, "onCompletion")
            setPlayWhenReady(false)
            state = State.FINISHED
        }

        /**
         * Maps the framework error code to an exception, and any code not listed becomes an
         * IOException carrying the code. Returning true marks the error as handled, so MediaPlayer
         * does not follow up with onCompletion. The state is not changed here.
         */
        override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
            val e = when (what) {
                MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> UnsupportedOperationException()
                MediaPlayer.MEDIA_ERROR_IO -> IOException()
                MediaPlayer.MEDIA_ERROR_MALFORMED -> IOException("MALFORMED")
                MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> IOException("NOT_VALID_FOR_PROGRESSIVE_PLAYBACK")
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> IOException("SERVER_DIED")
                MediaPlayer.MEDIA_ERROR_TIMED_OUT -> IOException("TIMED_OUT")
                else -> IOException("what=$what")
            }

            Logger.error(TAG, "onError: $what, extra=$extra, e=$e")
            setError(e)

            this@AndroidMediaPlayer.eventListener?.invoke(PlayerEvent2.Failure(e))
            return true
        }

        /**
         * TRACK_LAGGING is reported through errorListener as Buffering(0). Other codes are only
         * logged.
         */
        override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
            Logger.error(TAG, "onInfo: $what, extra=$extra")
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> this@AndroidMediaPlayer.eventListener?.invoke(PlayerEvent2.Released())
                // The state after buffering follows the playWhenReady flag returned by
                // isReleased.
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> state = if (isReleased) State.PLAYING else State.PAUSED
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> state = State.BUFFERING
                MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> this@AndroidMediaPlayer.errorListener?.invoke(
                    PlayerEvent.Buffering(0)
                )
            }
            return true
        }

        /**
         * The flag is set first so that isPlaying, duration and currentPosition already report
         * real values when the jobs and events run. Jobs run before start or pause, so queued
         * surface, volume and seek settings are in place first.
         */
        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            if (mediaPlayer == null) return
            Logger.error(TAG, "onPrepared")

            setLooping(true)
            pendingJobs.forEach {
                Logger.verbose(TAG, "executePendingJob: ${it.first}")
                it.second.invoke(mediaPlayer)
            }
            pendingJobs.clear()

            // isReleased returns the playWhenReady flag, so start or pause here follows the last
            // setPlayWhenReady call made before preparation finished.
            if (isReleased) {
                state = State.PLAYING
                mediaPlayer.start()
            } else {
                state = State.PAUSED
                mediaPlayer.pause()
            }
            eventListener?.invoke(PlayerEvent2.Released())
        }

        override fun onTimedText(mediaPlayer: MediaPlayer?, timedText: TimedText?) {
            Logger.verbose(TAG, "onTimedText: ${timedText?.text}")
        }

        /**
         * Dimensions are stored before the event so that listeners reading videoWidth and
         * videoHeight see the new size. The event passes 0 and 1f for its last two fields.
         */
        override fun onVideoSizeChanged(mediaPlayer: MediaPlayer?, width: Int, height: Int) {
            Logger.error(TAG, "onVideoSizeChanged: ${width}x${height}")
            videoDimension.width = width
            videoDimension.height = height
            eventListener?.invoke(PlayerEvent2.VideoSize(width, height, 0, 1f))
        }
    }

    companion object {
        private const val TAG = "OemPlayer"
    }
}
