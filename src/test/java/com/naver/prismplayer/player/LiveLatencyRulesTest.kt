package com.naver.prismplayer.player

import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.exocompat.buildPlayerConfig
import com.naver.prismplayer.player.quality.VideoTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The live latency rules the lower players apply: the live configuration a stream is played with
 * (how far behind the live edge, how fast playback may catch up), and when LivePlayer keeps its
 * time shift for a latency mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveLatencyRulesTest {

    private fun stream(url: String, lowLatency: Boolean) =
        MediaStream(Uri.parse(url), VideoTrack("video"), isLowLatency = lowLatency)

    private fun liveConfigOf(stream: MediaStream, isLive: Boolean): MediaItem.LiveConfiguration =
        buildPlayerConfig(null, stream, emptySet(), isLive, LowLatencyLiveConfiguration.DEFAULT).liveConfiguration

    @Test
    fun eachLiveStreamPlaysWithTheLatencyTargetOfItsKind() {
        // Low-latency DASH: 2 s behind the edge, catching up within 3 % of normal speed.
        val dash = liveConfigOf(stream("https://cdn.test/live/manifest.mpd", true), true)
        assertEquals(2000L, dash.targetOffsetMs)
        assertEquals(0.97f, dash.minPlaybackSpeed)
        assertEquals(1.03f, dash.maxPlaybackSpeed)

        // Low-latency HLS takes the PlaybackParams' configuration; the default one sets nothing,
        // so the manifest's own target holds.
        val hls = liveConfigOf(stream("https://cdn.test/live/master.m3u8", true), true)
        assertEquals(C.TIME_UNSET, hls.targetOffsetMs)
        assertEquals(C.RATE_UNSET, hls.minPlaybackSpeed)
        assertEquals(C.RATE_UNSET, hls.maxPlaybackSpeed)

        // Any other live stream never changes speed to catch up.
        val plain = liveConfigOf(stream("https://cdn.test/live/manifest.mpd", false), true)
        assertEquals(C.TIME_UNSET, plain.targetOffsetMs)
        assertEquals(1f, plain.minPlaybackSpeed)
        assertEquals(1f, plain.maxPlaybackSpeed)

        // Not live: no live configuration at all.
        assertEquals(MediaItem.LiveConfiguration.UNSET, liveConfigOf(stream("https://cdn.test/live/manifest.mpd", true), false))
    }

    @Test
    fun timeShiftStopsOnlyForLowLatencyDashContent() {
        val dash = FakePlayer(stream("https://cdn.test/live/manifest.mpd", true))
        val live = LivePlayer(dash, true, 0L, null, null)
        assertTrue(live.isTimeShiftActive)

        dash.eventListener?.invoke(PlayerEvent2.Latency(LiveLatencyMode.LOW_LATENCY))
        assertFalse(live.isTimeShiftActive)
        assertEquals(0L, live.timeShift)

        dash.eventListener?.invoke(PlayerEvent2.Latency(LiveLatencyMode.REDUCED_LATENCY))
        assertTrue(live.isTimeShiftActive)

        // Low latency on HLS keeps the time shift.
        val hls = FakePlayer(stream("https://cdn.test/live/master.m3u8", true))
        val liveHls = LivePlayer(hls, true, 0L, null, null)
        hls.eventListener?.invoke(PlayerEvent2.Latency(LiveLatencyMode.LOW_LATENCY))
        assertTrue(liveHls.isTimeShiftActive)

        // While an ad plays (the lower player reads as muted) there is no time shift whatever the
        // mode, and a media without time shift never gets one.
        val ad = FakePlayer(stream("https://cdn.test/live/manifest.mpd", true), muted = true)
        val liveAd = LivePlayer(ad, true, 0L, null, null)
        ad.eventListener?.invoke(PlayerEvent2.Latency(LiveLatencyMode.LOW_LATENCY))
        assertFalse(liveAd.isTimeShiftActive)
        assertFalse(LivePlayer(FakePlayer(stream("https://cdn.test/live/master.m3u8", false)), false, 0L, null, null).isTimeShiftActive)
    }

    /** The player under LivePlayer: plays [stream] and hands LivePlayer the events the test sends. */
    private class FakePlayer(stream: MediaStream, muted: Boolean = false) : Player {
        override var state: Player.State = Player.State.PLAYING
        override val playbackState: MediaStream? = stream
        override val isPlaying: Boolean = true
        override val lastError: Throwable? = null
        override val isReleased: Boolean = true
        override fun prepare(request: PlaybackRequest, timeline: PlaybackParams, playWhenReady: Boolean) {}
        override fun setPlayWhenReady(playWhenReady: Boolean) {}
        override fun setPlaybackState(stream: MediaStream?) {}
        override fun release() {}
        override fun stop() {}
        override fun setLooping(enabled: Boolean) {}
        override fun seekTo(position: Long) {}
        override fun setVolume(volume: Float) {}
        override fun setSpeed(speed: Float) {}
        override var timeline: PlaybackParams = PlaybackParams()
        override var surface: Surface? = null
        override fun setError(error: Throwable?) {}
        override fun setTrackLanguage(trackType: Int, language: String?) {}
        override val speed: Float = 1f
        override val pitch: Float = 1f
        override val volume: Float = 1f
        override val isMuted: Boolean = muted
        override val duration: Long = 100_000L
        override val currentPosition: Long = 70_000L
        override val bufferedPosition: Long = 80_000L
        override val bufferedDuration: Long = 10_000L
        override val position: Long = 70_000L
        override val currentTime: Long = 70_000L
        override var eventListener: ((PlayerEvent2) -> Unit)? = null
        override var errorListener: ((PlayerEvent) -> Unit)? = null
        override val trackLanguages: Map<Int, String?> = emptyMap()
        override val audioTracks: Set<AudioEffect>? = null
        override fun setAudioTracks(tracks: Set<AudioEffect>?) {}
        override val videoSize: PlaybackRequest? = null
        override val videoWidth: Int? = null
        override val videoHeight: Int? = null
    }
}
