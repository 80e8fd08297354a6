/*
 * Declares the closed set of player events as a sealed hierarchy, so a when over PlayerEvent can
 * be exhaustive without an else branch. Each subclass is a plain class that holds its payload in
 * read-only properties. None is a data class, so equality and hashing fall back to identity, and
 * two events with the same values are not equal.
 */
package com.naver.prismplayer.player

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.audio.AudioProcessor
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.MediaLoadEventInfo
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.videoadvertise.AdErrorEvent

sealed class PlayerEvent {

    /**
     * Generic status event: type is meant to be matched against the string constants below, and
     * value is untyped, so receivers must cast it.
     */
    class Status2(val type: String, val value: Any) : PlayerEvent() {
        companion object {
            const val TYPE_ENABLED = "TYPE_ENABLED"
            const val TYPE_SLEEPING = "TYPE_SLEEPING"
            const val TYPE_SCHEDULING = "TYPE_SCHEDULING"
        }
    }

    class NormalizeChanged(val mode: AudioNormalizeParams.Mode, val level: Float) : PlayerEvent()
    class VolumeChanged(val timeMs: Long, val volume: Float) : PlayerEvent()
    class RangeChanged(val startMs: Long, val endMs: Long) : PlayerEvent()
    class FactorySelected(val factoryName: String) : PlayerEvent()

    /**
     * Level defaults to android.util.Log.DEBUG. The timestamp is wall-clock time taken when the
     * event object is built, not when it is handled.
     */
    class Message2(
        val message: String,
        val level: Int = Log.DEBUG,
        val timestampMs: Long = System.currentTimeMillis()
    ) : PlayerEvent()

    class ContentProtectionChanged(
        val contentProtection: ContentProtectionInfo
    ) : PlayerEvent()

    /**
     * The manifest is typed Any, so receivers must check its runtime type before use.
     */
    class ManifestLoaded(val uri: Uri, val manifest: Any) : PlayerEvent()

    class MutedChanged(val muted: Boolean) : PlayerEvent()

    class DecoderInitialized(val decoderType: Int, val decoderName: String, val initTimeMs: Long) : PlayerEvent()
    /**
     * Track may be null, so receivers must handle a selection index that has no QualityTrack
     * attached.
     */
    class TrackSelected(val trackIndex: Int, val track: QualityTrack?) : PlayerEvent()

    @Deprecated("since gsmo 3.0.1")
    class ScaleChanged(val x: Float, val y: Float, val z: Float) : PlayerEvent()

    class ProgressChanged(
        val positionMs: Long,
        val bufferedMs: Long,
        val speed: Float,
        val playing: Boolean
    ) : PlayerEvent()

    class OffsetChanged(val startMs: Long, val offsetMs: Long) : PlayerEvent()

    class ThreadStats(
        val threadName: String,
        val startTimeMs: Long,
        val waitTimeMs: Long,
        val blockTimeMs: Long,
        val runTimeMs: Long,
        val totalTimeMs: Long
    ) : PlayerEvent()

    class SourceLoaded(
        val uri: Uri,
        val startMs: Long,
        val endMs: Long,
        val sizeBytes: Long
    ) : PlayerEvent()

    /**
     * Carries both the old and new formats, as ParamsChanged does with its params, so listeners
     * can compare them without tracking earlier state.
     */
    class AudioFormatChanged(
        val oldFormat: AudioProcessor.AudioFormat,
        val newFormat: AudioProcessor.AudioFormat
    ) : PlayerEvent()

    class ParamsChanged(
        val oldParams: PlaybackParams,
        val newParams: PlaybackParams
    ) : PlayerEvent()

    class SourceChanged(val uri: Uri) : PlayerEvent()

    class ContentStarted(val content: MediaLoadEventInfo?) : PlayerEvent()
    class ContentEnded(val content: MediaLoadEventInfo?) : PlayerEvent()

    class PositionChanged(val windowIndex: Int, val positionMs: Long) : PlayerEvent()
    class PositionDiscontinuity(val reason: Int) : PlayerEvent()
    class LoadCompleted : PlayerEvent()
    /**
     * bufferPercent defaults to 0 when the emitter gives no progress.
     */
    class Buffering(val bufferPercent: Int = 0) : PlayerEvent()
    class BufferUpdated(val percent: Int, val bufferedMs: Long, val durationMs: Long) : PlayerEvent()

    class Timing(val startMs: Long, val positionMs: Long, val endMs: Long) : PlayerEvent()

    class TrackLoaded(
        val track: QualityTrack,
        val loadStartMs: Long,
        val loadEndMs: Long,
        val durationMs: Long
    ) : PlayerEvent()

    class AdError(val adErrorEvent: AdErrorEvent) : PlayerEvent()
    /**
     * Takes an Exception rather than any Throwable, so an Error cannot be wrapped in this event.
     */
    class ErrorOccurred(val cause: Exception) : PlayerEvent()
}
