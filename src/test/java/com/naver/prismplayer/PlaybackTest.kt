package com.naver.prismplayer

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The player as the app uses it: installed as KreamApp installs it, made by the installed player
 * factory, given a local audio file as a UrlSource and prepared, it reaches a ready state; and the
 * tracks it picks for a loaded media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackTest {

    private var player: PrismPlayer? = null

    @After
    fun release() {
        player?.release()
    }

    @Test
    fun aLocalFileLoadsAndPreparesToAReadyState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrismPlayer.install(SupportConfiguration(app, 2064, "kream", userAgent = null))
        val player = PrismPlayerFactory.create().also { player = it }
        val wav = writeWav(File.createTempFile("tone", ".wav"))

        player.setSource(UrlSource("", wav.toURI().toString()))
        waitFor(player) { it.state == PrismPlayer.State.LOADED }
        assertNull(player.error)

        player.prepare()
        waitFor(player) { it.state.isReady() }
        assertTrue(player.isPrepared)
    }

    @Test
    fun theBaseTracksAreTheVideoNearestTheDefaultResolutionAndTheDefaultOrNearest128kAudio() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrismPlayer.install(SupportConfiguration(app, 2064, "kream", userAgent = null))
        val player = PrismPlayerFactory.create().also { player = it }
        val videos = listOf(
            VideoTrack("v360", width = 640, height = 360),
            VideoTrack("v480", width = 854, height = 480),
            VideoTrack("v1080", width = 1920, height = 1080)
        )

        // 720 is the default resolution: 480 is nearer to it than 1080. No audio is marked
        // default, so 160k (32k away from 128k) wins over 64k (64k away).
        player.loadMedia(mediaOf(videos, AudioTrack("a64", 64000), AudioTrack("a160", 160000)))
        waitFor(player) { it.state == PrismPlayer.State.LOADED }
        assertEquals("v480", player.bitrateSelection?.id)
        assertEquals("a160", player.quality?.id)

        // An audio track marked default wins over the nearest bitrate.
        player.loadMedia(mediaOf(videos, AudioTrack("a64", 64000, isDefault = true), AudioTrack("a160", 160000)))
        waitFor(player) { it.state == PrismPlayer.State.LOADED }
        assertEquals("a64", player.quality?.id)

        // A chosen video track replaces the base one.
        player.setBitrateTrack(videos[2])
        assertEquals("v1080", player.bitrateSelection?.id)
    }

    private fun mediaOf(videos: List<VideoTrack>, vararg audios: AudioTrack): Media =
        Media((videos + audios).map { MediaStream(Uri.parse("file:///media/${it.id}.mp4"), it) })

    private fun waitFor(player: PrismPlayer, condition: (PrismPlayer) -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (!condition(player)) {
            if (player.state == PrismPlayer.State.ERROR || System.currentTimeMillis() > end) {
                throw AssertionError("state ${player.state}, error ${player.error}", player.error)
            }
            // Advances the test clock too, so the player's timed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    // Half a second of 16-bit mono PCM at 8 kHz: a 440 Hz tone.
    private fun writeWav(file: File): File {
        val rate = 8000
        val samples = rate / 2
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            buffer.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
        }
        file.writeBytes(buffer.array())
        file.deleteOnExit()
        return file
    }

    companion object {
        private const val TIMEOUT_MS = 10_000L
    }
}
