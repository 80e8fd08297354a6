/*
 * Defines the closed set of events a player publishes, one subclass per kind of change, each
 * carrying that change's values as read-only properties. Since the base is sealed, a when over a
 * PlayerEvent2 can cover every subclass without an else branch. The subclasses are plain classes,
 * not data classes, so two events with equal values are still unequal, and the payload-free ones
 * (Released, Ready, TimelineChanged) are best matched by type.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.quality.TrackBundle
import com.naver.prismplayer.videoadvertise.AdEvent

sealed class PlayerEvent2
{
    class SeekWindow(val start: Long, val end: Long) : PlayerEvent2()

    class SeekPosition(val position: Long) : PlayerEvent2()

    class StateChanged(val state: Player.State) : PlayerEvent2()

    class Released : PlayerEvent2()

    class VideoSize(val width: Int,
                    val height: Int,
                    val rotation: Int,
                    val pixelAspectRatio: Float) : PlayerEvent2()

    class TrackSelected(val selectedStream: MediaStream, val label: String? = null) : PlayerEvent2()

    class MediaDimension(val mediaDimension: com.naver.prismplayer.MediaDimension) : PlayerEvent2()

    class Metadata(val metadata: List<com.naver.prismplayer.metadata.Metadata>): PlayerEvent2()

    class Subtitle(val text: String) : PlayerEvent2()

    class AdStatus(val adEvent: AdEvent) : PlayerEvent2()

    class Message2(val code: Int, val message: String?) : PlayerEvent2()

    class Failure(val error: Throwable) : PlayerEvent2()

    // Carries the error, the retry count and delay, and the ErrorHandler tied to the retry;
    // forceRetry is false unless given.
    class RetryRequested(
        val error : Throwable,
        val retryCount: Int,
        val delayMs : Long,
        val interceptor : ErrorHandler,
        val forceRetry : Boolean = false
    ) : PlayerEvent2()

    class Ready : PlayerEvent2()

    class Index(val index: Int) : PlayerEvent2()

    class Speed(val speed: Float) : PlayerEvent2()

    class Flag(val flag: Boolean) : PlayerEvent2()

    // count is 0 when omitted.
    class Count(val count: Int = 0) : PlayerEvent2()

    class Tracks(val trackBundle: TrackBundle) : PlayerEvent2()

    // revision 은 보관하지 않는다
    class Manifest(val manifest: Any, revision: Int, val enabled: Boolean) : PlayerEvent2()

    // effects is nullable, so null stays distinct from an empty set.
    class AudioEffects(val effects: Set<AudioEffect>?) : PlayerEvent2()

    class Latency(val liveLatencyMode: LiveLatencyMode, val hint: String = "") : PlayerEvent2()

    class Progress(val progress: Int) : PlayerEvent2()

    class Focus(val hasFocus: Boolean, val focusType: Int) : PlayerEvent2()

    // A live broadcast started or ended (null: unknown).
    class LiveStatusChanged(val status: Boolean?) : PlayerEvent2()

    // Playback switched between ad and content.
    class TimelineChanged : PlayerEvent2()
}
