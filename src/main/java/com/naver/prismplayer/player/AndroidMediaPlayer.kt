package com.naver.prismplayer.player

import android.content.Context
import android.media.MediaPlayer
import android.media.TimedText
import android.view.Surface
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.utils.IntSize
import java.io.IOException
import kotlin.math.min

class AndroidMediaPlayer internal constructor(
    private val context: Context,
    private val host: PlayerObserver2?
) : ExtendedPlayer2 {

    private val pendingJobs = mutableListOf<Pair<String, MediaPlayer.() -> Unit>>()
    private val videoSize = IntSize(0, 0)

    private var mediaPlayer: MediaPlayer? = null
    private var error: Throwable? = null
    private var playWhenReady: Boolean = false
    private var state: State = State.IDLE
    private var playbackParams: PlaybackParams? = null
    private var bufferingPercent: Int = 0
    private var mediaSource: MediaStream? = null
    private var mediaStreamSource: PlaybackRequest? = null
    private var surface: Surface? = null
    private var volume: Float = 1f
    private var prepared: Boolean = false
    private var eventListener: ((PlayerEvent2) -> Unit)? = null
    private var infoListener: ((PlayerEvent) -> Unit)? = null
    private var audioEffects: Set<AudioEffect>? = null
    private val mediaPlayerListener = MediaPlayerListener()
    private var playbackSpeed: Float = 1f
    override fun getState(): State = state
    override fun getPosition(): Long = getLoadedDuration()
    override fun isReleased(): Boolean = playWhenReady
    override fun getEventListener(): ((PlayerEvent2) -> Unit)? = this.eventListener
    override fun getBufferedDuration(): Long = getDuration()

    override fun getPitch(): Float {
        return this.playbackSpeed
    }

    override fun getSpeed(): Float {
        return this.volume
    }

    override fun getErrorListener(): ((PlayerEvent) -> Unit)? {
        return this.infoListener
    }

    override fun getState3(): MediaStream? = mediaSource

    override fun getSurface(): Surface? = surface

    /**
     * Zero or negative dimensions, as before the first size report, are returned as null.
     */
    override fun getVideoWidth(): Int? {
        return if (videoSize.width > 0) videoSize.width else null
    }

    override fun getVideoHeight(): Int? {
        return if (videoSize.height > 0) videoSize.height else null
    }

    override fun getVideoSize(): PlaybackRequest? {
        return this.mediaStreamSource
    }

    override fun getAudioTracks(): Set<AudioEffect>? {
        return this.audioEffects
    }

    override fun isPlaying(): Boolean {
        return this.prepared
    }

    override fun isMuted(): Boolean {
        return false
    }

    override fun getLastError(): Throwable? {
        return this.error
    }

    override fun setSpeed(value: Float) {
        // Equal values return early so no duplicate job is queued. The same holds for setVolume
        // and setSurface.
        if (playbackSpeed == value) {
            return
        }
        this.playbackSpeed = value
        executeWhenPrepared("playbackSpeed") {
            this.playbackParams = this.playbackParams.setSpeed(value)
        }
    }

    override fun getTrackLanguages(): Map<Int, String> {
        return this.getVideoSize()?.subtitleMap ?: emptyMap()
    }

    fun restartSource(params: RestartParams?) {
        val mediaStreamSource = this.getVideoSize() ?: return
        prepare(
            mediaStreamSource.withoutFeatures(params?.deniedSet),
            getTimeline(),
            false
        )

        // The seek goes through executeWhenPrepared. prepare just cleared the prepared flag, so it
        // is queued until onPrepared. A null, zero or negative position skips the seek.
        params?.position?.takeIf {
            it > 0L
        }?.let {
            seekTo(it)
        }
    }

    override fun performAction(action: Action) {
        // Action names other than these two are ignored.
        when (action.actionName) {
            "DIMENSION_REQUIRE" -> {
                getVideoSize()?.mode?.let {
                    notifyEvent(PlayerEvent2.MediaDimension(it))
                }
            }
            "SOURCE_RESTART" -> {
                restartSource(action.userObject as? RestartParams)
            }
        }
    }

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

    override fun setErrorListener(listener: ((PlayerEvent) -> Unit)?) {
        this.infoListener = listener
    }

    override fun setEventListener(listener: ((PlayerEvent2) -> Unit)?) {
        this.eventListener = listener
    }

    override fun setPlaybackState(mediaStreamSource: MediaStream?) {
        this.mediaSource = mediaStreamSource
    }

    override fun setError(th: Throwable?) {
        this.error = th
    }

    /**
     * Before preparation only the flag is stored; onPrepared reads it to choose start or pause.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        if (this.isPlaying()) {
            mediaPlayer?.apply {
                if (!playWhenReady) pause() else start()
            }
        }
    }

    override fun setVolume(value: Float) {
        if (volume == value) {
            return
        }
        volume = value
        executeWhenPrepared("volume") {
            setVolume(value, value)
        }
    }

    override fun setState(state: Player.State) {
        this.state = state
        Logger.error(TAG, "state=${getState()}")
        eventListener?.invoke(PlayerEvent2.StateChanged(state))
    }

    override fun setSurface(surface: Surface?) {
        if (this.surface == surface) {
            return
        }
        this.surface = surface
        executeWhenPrepared("surface") {
            setSurface(surface)
        }
    }

    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        reset: Boolean
    ) {
        // With reset, all session state, pending jobs and the error are dropped. Without it, only
        // the MediaPlayer is reset, so queued jobs such as a restart seek survive.
        if (reset) {
            this.reset()
        } else {
            mediaPlayer?.reset()
        }

        // Clearing the prepared flag before the new source is set means setters called from now
        // until onPrepared are queued rather than applied to a player that is not ready.
        setLooping(false)
        val mediaPlayer = mediaPlayer ?: MediaPlayer().also { this.mediaPlayer = it }
        // attach detaches the previous player first, so the same listener is never registered on
        // two players.
        mediaPlayerListener.attach(mediaPlayer)

        this.mediaStreamSource = mediaStreamSource
        this.playbackParams = playbackParams

        val mediaStream = mediaStreamSource.requireVideoQuality()
        setPlaybackState(mediaStream)
        setState(State.PREPARING)

        val uri = mediaStream?.uri
        // With no URI the state stays PREPARING and prepareAsync is never called; the only signal
        // is the Failure event.
        if (uri == null) {
            eventListener?.invoke(PlayerEvent2.Failure(IllegalStateException()))
            return
        }

        Logger.error(TAG, "prepare...${uri}, reset=${reset}")

        if (reset) {
            var mediaDimension = mediaStreamSource.mode
            if (getState3()?.isAudioTrack == true) {
                mediaDimension = MediaDimension.audioOnly()
            }
            // getState3() is non-null here because it was just set to mediaStream, whose URI was
            // checked above.
            notifyEvents(
                PlayerEvent2.TrackSelected(getState3()!!, TAG),
                PlayerEvent2.MediaDimension(mediaDimension)
            )
        }

        // On failure the method returns before prepareAsync, leaving the state at PREPARING.
        try {
            mediaPlayer.setDataSource(context, uri)
        } catch (e: Exception) {
            val error = PlayerEvent2.Failure(e)
            eventListener?.invoke(error)
            return
        }
        getSurface()?.let {
            Logger.verbose(TAG, "prepare...setSurface")
            mediaPlayer.setSurface(it)
        }
        // getSpeed() returns the stored volume. It is reapplied here because reset clears queued
        // volume jobs.
        mediaPlayer.setVolume(getSpeed(), getSpeed())
        mediaPlayer.prepareAsync()
    }

    override fun setLooping(looping: Boolean) {
        // This stores the flag that isPlaying(), getDuration() and executeWhenPrepared read. It is
        // set true only in onPrepared and false in prepare and reset.
        if (prepared == looping) {
            return
        }
        prepared = looping
        if (looping) {
            setTrackLanguage(2, getTrackLanguages()[2])
        }
    }

    override fun setTimeline(value: PlaybackParams) {
        this.playbackParams = value
    }

    override fun getTimeline(): PlaybackParams {
        // When no params are stored, as after reset, a fresh default is returned each time.
        return playbackParams ?: MediaSettingsFactory.createDefault()
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * Listeners are detached before the MediaPlayer is reset so callbacks from the old source no
     * longer reach this object. Pending jobs are cleared so queued settings do not carry over to
     * the next source.
     */
    fun reset() {
        setLooping(false)
        pendingJobs.clear()
        mediaPlayerListener.detach()
        mediaPlayer?.apply {
            reset()
        }
        setState(State.IDLE)
        mediaStreamSource = null
        playbackParams = null
        setError(null)
    }

    /**
     * reset runs first so listeners are detached before release. Nulling the field makes the next
     * prepare create a new MediaPlayer.
     */
    override fun release() {
        reset()
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
    }

    override fun getCurrentTime(): Long {
        val loadedDuration = getLoadedDuration()
        val bufferedDuration = getBufferedDuration2()
        // The sum is capped at the duration, so the result never exceeds getDuration().
        return min(loadedDuration + bufferedDuration, getDuration())
    }

    /**
     * Both getDuration and getLoadedDuration report 0 until the prepared flag is set, so
     * MediaPlayer is not queried before preparation.
     */
    override fun getDuration(): Long {
        return if (isPlaying()) {
            mediaPlayer?.duration?.toLong() ?: 0
        } else {
            0
        }
    }

    override fun getLoadedDuration(): Long {
        return if (isPlaying()) {
            mediaPlayer?.currentPosition?.toLong() ?: 0
        } else {
            0
        }
    }

    fun getBufferedDuration2(): Long {
        return if (isPlaying() && this.bufferingPercent > 0) {
            getDuration() / bufferingPercent
        } else {
            0
        }
    }

    /**
     * Runs the job at once when the prepared flag is set and a MediaPlayer exists. Otherwise it
     * queues the job under its name and drops any earlier job with that name, so only the latest
     * value reaches onPrepared.
     */
    private fun executeWhenPrepared(name: String, function: MediaPlayer.() -> Unit) {
        val mediaPlayer = mediaPlayer
        if (this.isPlaying() && mediaPlayer != null) {
            function.invoke(mediaPlayer)
            return
        }
        pendingJobs.removeAll { it.first == name }
        pendingJobs.add(name to function)
    }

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

    inner class MediaPlayerListener : MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnTimedTextListener {
        private var mediaPlayer: MediaPlayer? = null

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
            eventListener?.invoke(PlayerEvent2.SeekPosition(getLoadedDuration()))
        }

        override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
            bufferingPercent = percent
        }

        override fun onCompletion(mediaPlayer: MediaPlayer?) {
            Logger.error(TAG, "onCompletion")
            // Clearing playWhenReady means a later BUFFERING_END reports PAUSED rather than
            // PLAYING.
            setPlayWhenReady(false)
            setState(State.FINISHED)
        }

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
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion.
            return true
        }

        override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
            Logger.error(TAG, "onInfo: $what, extra=$extra")
            when (what) {
                MediaPlayer.MEDIA_INFO_RENDERING_START -> this@AndroidMediaPlayer.eventListener?.invoke(PlayerEvent2.Released())
                // The state after buffering follows the playWhenReady flag returned by
                // isReleased().
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> setState(if (isReleased()) State.PLAYING else State.PAUSED)
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> setState(State.BUFFERING)
                MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> this@AndroidMediaPlayer.getErrorListener()?.invoke(
                    PlayerEvent.Buffering(0)
                )
            }
            return true
        }

        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            if (mediaPlayer == null) return
            Logger.error(TAG, "onPrepared")

            // The flag is set before the pending jobs run. Any call that reaches
            // executeWhenPrepared during a job then applies directly instead of being appended to
            // the list being iterated.
            setLooping(true)
            pendingJobs.forEach {
                Logger.verbose(TAG, "executePendingJob: ${it.first}")
                it.second.invoke(mediaPlayer)
            }
            pendingJobs.clear()

            // isReleased() returns the playWhenReady flag, so start or pause here follows the last
            // setPlayWhenReady call made before preparation finished.
            if (isReleased()) {
                setState(State.PLAYING)
                mediaPlayer.start()
            } else {
                setState(State.PAUSED)
                mediaPlayer.pause()
            }
            eventListener?.invoke(PlayerEvent2.Released())
        }

        override fun onTimedText(mediaPlayer: MediaPlayer?, timedText: TimedText?) {
            Logger.verbose(TAG, "onTimedText: ${timedText?.text}")
        }

        override fun onVideoSizeChanged(mediaPlayer: MediaPlayer?, width: Int, height: Int) {
            Logger.error(TAG, "onVideoSizeChanged: ${width}x${height}")
            videoSize.width = width
            videoSize.height = height
            eventListener?.invoke(PlayerEvent2.VideoSize(width, height, 0, 1f))
        }
    }

    companion object {
        private const val TAG = "OemPlayer"
    }
}
