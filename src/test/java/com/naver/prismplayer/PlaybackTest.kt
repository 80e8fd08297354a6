package com.naver.prismplayer

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.naver.prismplayer.player.PrismPlayer
import org.junit.After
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
 * factory, given a local audio file as a UrlSource and prepared, it reaches a ready state.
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
