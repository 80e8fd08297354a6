package com.naver.prismplayer

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.dorrivan.kream.ui.social.feed.video.FeedVideoView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.PlaceholderDataSource
import com.naver.prismplayer.offline.DownloadManager
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.proxy.ProxyServer
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.upstream.HttpDataSourceProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.time.Duration

/**
 * The player as the app uses it: installed as KreamApp installs it, the feed's video view
 * (FeedVideoView, the Style feed's video cell) plays a video the backend stand-in serves, through
 * the player's playback cache; and the tracks the player picks for a loaded media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackTest {

    private var player: PrismPlayer? = null
    private val backend = Backend().start()

    // Installed as KreamApp installs it. The configuration is process-wide: one an earlier test
    // installed would keep this one from taking its place.
    @Before
    fun install() {
        PrismPlayer.setOverride(null)
        PrismPlayer.install(SupportConfiguration(ApplicationProvider.getApplicationContext(), 2064, "kream", userAgent = null))
    }

    @After
    fun release() {
        player?.release()
        backend.stop()
    }

    @Test
    fun theFeedsVideoViewPlaysTheServedVideoAndStartsItAgainAtTheEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<PrismPlayer.State>()
        val view = FeedVideoView(activity).also { activity.setContentView(it) }

        view.loadAndPlay(UrlSource("Tone", backend.mediaUrl()), isMute = true)
        view.addEventListener(object : EventListener {
            override fun onStateChanged(state: PrismPlayer.State) {
                states += state
            }
        })
        // FINISHED, then PLAYING again: the view starts the video over at its end.
        waitFor(view) { PrismPlayer.State.FINISHED in states && states.lastIndexOf(PrismPlayer.State.PLAYING) > states.indexOf(PrismPlayer.State.FINISHED) }
    }

    @Test
    fun aVideoOnceServedPlaysAgainFromThePlaybackCacheWhenTheServerIsGone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = FeedVideoView(activity).also { activity.setContentView(it) }
        first.loadAndPlay(UrlSource("Tone", backend.mediaUrl()), isMute = true)
        waitFor(first) { it.state == PrismPlayer.State.PLAYING }
        activity.setContentView(View(activity))
        backend.stop()

        // A new view (a new player) reads the same video from the cache the first one wrote.
        val second = FeedVideoView(activity).also { activity.setContentView(it) }
        second.loadAndPlay(UrlSource("Tone", backend.mediaUrl()), isMute = true)
        waitFor(second) { it.state == PrismPlayer.State.PLAYING }
    }

    @Test
    fun theBaseTracksAreTheVideoNearestTheDefaultResolutionAndTheDefaultOrNearest128kAudio() {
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

    @Test
    fun aDataSourceOpenedAgainSendsTheCookieOnlyToTheHostItIsSetFor() {
        PrismPlayer.requireInstance().cookies = mapOf("127.0.0.1" to "sid=abc")
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("a"))
        server.enqueue(MockResponse().setBody("b"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            // One source, as a chunk loader reuses it: first a host with a cookie, then one without.
            val source = HttpDataSourceProvider.createHttpDataSourceFactory().createDataSource()
            source.open(DataSpec(Uri.parse("http://127.0.0.1:${server.port}/a")))
            source.close()
            source.open(DataSpec(Uri.parse("http://localhost:${server.port}/b")))
            source.close()

            assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"))
            assertNull(server.takeRequest().getHeader("Cookie"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun theProxyFetchesFromTheRealServerWithItsSecureScheme() {
        val fetched = mutableListOf<String>()
        val proxy = ProxyServer()
        var proxyUrl = Uri.EMPTY
        proxy.startProxy(Uri.parse("https://cdn.test/v/720.m3u8"), DataSource.Factory {
            object : DataSource by PlaceholderDataSource.INSTANCE {
                override fun open(dataSpec: DataSpec): Long {
                    fetched += dataSpec.uri.toString()
                    throw IOException("not served here")
                }
            }
        }) { url, _ -> proxyUrl = url }
        // The server starts on an IO thread and reports back on this looper.
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (proxyUrl == Uri.EMPTY && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        try {
            (URL("$proxyUrl/v/seg1.ts?q=1").openConnection() as HttpURLConnection).responseCode
            assertEquals(listOf("https://cdn.test/v/seg1.ts?q=1"), fetched)
        } finally {
            proxy.stop()
        }
    }

    // Going active again, or a new config, restarts the progress loop: it must replace the pending one.
    @Test
    fun downloadProgressIsPolledByOneLoopAfterTheStateTurnsActiveAgain() {
        val handler = DownloadManager.DownloadEventHandler(Looper.getMainLooper())
        handler.notifyStateChanged(DownloadManager.State.ACTIVE)
        handler.notifyStateChanged(DownloadManager.State.PENDING)
        handler.notifyStateChanged(DownloadManager.State.ACTIVE)
        val queued = mutableListOf<String>()
        Looper.getMainLooper().dump({ queued += it }, "")
        assertEquals(1, queued.count { "DownloadEventHandler" in it })
    }

    private fun mediaOf(videos: List<VideoTrack>, vararg audios: AudioTrack): Media =
        Media((videos + audios).map { MediaStream(Uri.parse("file:///media/${it.id}.mp4"), it) })

    private fun Backend.mediaUrl() = "http://127.0.0.1:$port/media/tone.wav"

    private fun waitFor(view: FeedVideoView, condition: (FeedVideoView) -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (!condition(view)) {
            if (view.state == PrismPlayer.State.ERROR || System.currentTimeMillis() > end) {
                throw AssertionError("state ${view.state}")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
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

    companion object {
        private const val TIMEOUT_MS = 10_000L
    }
}
