/*
 * Declares what a media player exposes: a State value, preparation from a PlaybackRequest with
 * PlaybackParams, transport controls (play-when-ready, seek, stop, release, looping, volume,
 * speed), position and buffering queries, and listener slots for events and errors. Several
 * members have default bodies, so an implementation only overrides what it supports. A
 * PlayerBuilder produces instances with or without a request, and PlayerConstants holds the shared
 * sentinels, type codes and flags.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.audio.AudioEffect

interface Player {

    enum class State {
        IDLE,
        PREPARING,
        PAUSED,
        PLAYING,
        BUFFERING,
        FINISHED
    }

    var state: State

    val playbackState: MediaStream?

    val isPlaying: Boolean

    val lastError: Throwable?

    val isReleased: Boolean

    /**
     * By default no track type reports as selected, so callers see false until an implementation
     * overrides this.
     */
    fun isTrackSelected(trackType: Int): Boolean {
        return false
    }

    fun prepare(request: PlaybackRequest, timeline: PlaybackParams, playWhenReady: Boolean = true)

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun setPlaybackState(stream: MediaStream?)

    fun release()

    fun stop()

    fun setLooping(enabled: Boolean)

    fun seekTo(position: Long)

    fun setVolume(volume: Float)

    fun setSpeed(speed: Float)

    var timeline: PlaybackParams

    var surface: Surface?

    fun setError(error: Throwable?)

    /**
     * No-op by default, as are performAction and setPlayerBuilder below; only implementations that
     * override them react.
     */
    fun setTrackEnabled(trackType: Int, enabled: Boolean) {
    }
    fun setTrackLanguage(trackType: Int, language: String?)

    fun performAction(action: Action) {
    }

    fun setPlayerBuilder(builder: PlayerBuilder?) {
    }

    /**
     * Defaults to 0, meaning no time shift, for players that do not override it.
     */
    val timeShift: Long get() = 0
    val speed: Float
    val pitch: Float
    val volume: Float
    val isMuted: Boolean
    /**
     * Defaults to the TIME_UNSET sentinel rather than 0, so an unknown duration is never
     * mistaken for a zero-length one.
     */
    val duration: Long get() = PlayerConstants.TIME_UNSET
    val currentPosition: Long
    val bufferedPosition: Long
    val bufferedDuration: Long

    val position: Long
    val currentTime: Long

    var eventListener: ((PlayerEvent2) -> Unit)?
    var errorListener: ((PlayerEvent) -> Unit)?

    val trackLanguages: Map<Int, String?>
    val audioTracks: Set<AudioEffect>?
    fun setAudioTracks(tracks: Set<AudioEffect>?)

    val videoSize: PlaybackRequest?

    val videoWidth: Int?

    val videoHeight: Int?

    fun getExtra(key: String): Any? = null

    /** The position PrismPlayerImpl reads for a seek and for playback: no player keeps others. */
    val seekPosition: Long get() = position
    val playbackPosition: Long get() = position

    /** Audio session id (0: none), read through getExtra so the wrappers hand it on. */
    val audioSessionId: Int get() = getExtra(PlayerConstants.EXTRA_AUDIO_SESSION_ID) as? Int ?: 0

    /** No player here has a video session: 0 (none). */
    val videoSessionId: Int get() = 0

    /** No player here plays to a cast device: the id is not used. */
    fun setCastDevice(id: String?) {
    }

    /**
     * TRACK_TYPE_UNKNOWN and the STATUS_ERROR and STATUS_UNKNOWN codes are negative, so they can
     * never equal a real type or the STATUS_NONE and STATUS_OK values.
     */
    object PlayerConstants {
        const val LEVEL_HIGH = 2

        const val EXTRA_AD_INFO = "PLAYER.EXTRA.AD_INFO"
        const val EXTRA_AUDIO_SESSION_ID = "PLAYER.EXTRA.AUDIO_SESSION_ID"
        const val STATUS_NONE = 0
        const val STATUS_OK = 1
        const val STATUS_ERROR = -2
        const val STATUS_UNKNOWN = -1

        const val NONE_TYPE = "none"
        const val ADAPTIVE_TYPE = "adaptive"
        const val UNDEFINED_LANGUAGE = "und"
        const val TRACK_TYPE_UNKNOWN = -1
        const val TRACK_TYPE_DEFAULT = 0
        const val TRACK_TYPE_AUDIO = 1
        const val TRACK_TYPE_VIDEO = 2
        const val TRACK_TYPE_TEXT = 3
        const val TRACK_TYPE_METADATA = 4
        /**
         * One above UNSET_TIME_MIN (Long.MIN_VALUE), so TIME_UNSET and the two range bounds are
         * three distinct values.
         */
        const val TIME_UNSET = Long.MIN_VALUE + 1
        const val UNSET_TIME_MIN = Long.MIN_VALUE
        const val UNSET_TIME_MAX = Long.MAX_VALUE

        /**
         * INDEX_UNSET and LENGTH_UNSET use -1, outside any valid index or length, while
         * INDEX_FIRST is 0.
         */
        const val INDEX_UNSET = -1
        const val LENGTH_UNSET = -1
        const val INDEX_FIRST = 0
        const val TIME_ZERO = 0L
        const val PRIV_FRAME_ID = "PRIV"
        /**
         * Powers of two, so flags combine with bitwise or and are tested with and: FLAG_BIT0 or
         * FLAG_BIT2 gives 5, and 5 and FLAG_BIT1 gives 0.
         */
        const val FLAG_NONE = 0
        const val FLAG_BIT0 = 1
        const val FLAG_BIT1 = 2
        const val FLAG_BIT2 = 4
        const val MODE_DEFAULT = 0
        const val MODE_ALTERNATE = 2
        const val LEVEL_LOW = 0
        const val LEVEL_MEDIUM = 1

        /**
         * SOURCE retention drops these annotations from compiled classes, so they mark intent in
         * source only and cannot be read by reflection.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class TrackTypeDef

        @Retention(AnnotationRetention.SOURCE)
        annotation class StateDef

        @Retention(AnnotationRetention.SOURCE)
        annotation class PlaybackModeDef
    }

    interface PlayerBuilder {
        fun build(): Player

        fun build(request: PlaybackRequest?): Player
    }
}
