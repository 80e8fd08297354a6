/*
 * Exercises player rules that need no playback: stream protocol detection, feature sets, event
 * dispatch, HLS playlist writing, DASH URL templates, logging, option parsing, a pausable clock,
 * tagged disposables, track matching and sprite thumbnails. Most tests build their objects
 * directly and assert on what they return. The logged helper routes the Logger's output into a
 * list by adding a printer for the length of a block and removing it afterwards. One test installs
 * a SupportConfiguration process-wide before it creates analytics, and the DASH test swaps the
 * default Locale and restores it in finally.
 */
package com.naver.prismplayer

import android.graphics.Bitmap
import android.net.Uri
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.NeloAnalytics
import com.naver.prismplayer.api.OptionsV1
import com.naver.prismplayer.api.playinfo.dash.UrlTemplate
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.logger.TaggedLogger
import com.naver.prismplayer.manifest.hls.HlsMediaPlaylist
import com.naver.prismplayer.manifest.hls.HlsPlaylistType
import com.naver.prismplayer.manifest.hls.HlsSegmentList
import com.naver.prismplayer.manifest.hls.MediaPlaylist
import com.naver.prismplayer.manifest.hls.MediaPlaylistStreamType
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.exocompat.matchVideoTracks
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.ui.ImageLoader
import com.naver.prismplayer.ui.VodThumbnailLoader
import com.naver.prismplayer.utils.PausableClock
import com.naver.prismplayer.utils.TaggedDisposables
import io.reactivex.disposables.Disposables
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Rules the player applies before it plays: which protocol a stream URI is played with, and which
 * features a media (or a retry that denies some) may use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerRulesTest {

    @Test
    fun theStreamProtocolFollowsTheUri() {
        // A query string after the .m3u8 path still gives HLS.
        assertEquals(MediaStreamProtocol.HLS, MediaStreamProtocol.fromUrl("https://cdn.test/v/master.m3u8?token=1"))
        assertEquals(MediaStreamProtocol.DASH, MediaStreamProtocol.fromUri(Uri.parse("http://cdn.test/v/manifest.mpd")))
        // An http or https URI with a media file extension is progressive download, while a file:
        // URI is FILE.
        assertEquals(MediaStreamProtocol.PD, MediaStreamProtocol.fromUri(Uri.parse("https://cdn.test/v/clip.mp4")))
        assertEquals(MediaStreamProtocol.FILE, MediaStreamProtocol.fromUri(Uri.parse("file:///sdcard/clip.mp4")))
        // Both null and blank input give UNKNOWN rather than an exception.
        assertEquals(MediaStreamProtocol.UNKNOWN, MediaStreamProtocol.fromUri(null))
        assertEquals(MediaStreamProtocol.UNKNOWN, MediaStreamProtocol.fromUrl(" "))
        assertTrue(MediaStreamProtocol.HLS.isAdaptive())
        assertFalse(MediaStreamProtocol.PD.isAdaptive())
    }

    @Test
    fun aDeniedFeatureIsNoLongerUsedAndNoSetMeansNone() {
        // A retry's set is the defaults minus the denied features.
        val media = Feature.defaults()
        val retry = media - setOf(Feature.HLS_FAST_CONVERT)

        assertTrue(Feature.HLS_FAST_CONVERT.isSupportedIn(media))
        assertFalse(Feature.HLS_FAST_CONVERT.isSupportedIn(retry))
        // allSupported holds only when every listed feature is in the set.
        assertTrue(allSupported(retry, Feature.EXO, Feature.HLS_TEMPLATE))
        assertFalse(allSupported(retry, Feature.EXO, Feature.HLS_FAST_CONVERT))
        // With no features asked, an empty set passes but a null set fails; isFeatureEnabled
        // likewise treats a null set as nothing enabled.
        assertFalse(allSupported(null))
        assertTrue(allSupported(emptySet()))
        assertFalse(isFeatureEnabled(Feature.DOLBY_DVA, null))
        assertTrue(Feature.defaultDeniedFeatures().isEmpty())
    }

    @Test
    fun aListenerThatThrowsDoesNotStopLaterEvents() {
        val dispatcher = EventListener.Dispatcher(false)
        val received = mutableListOf<String>()
        dispatcher.add(object : EventListener {
            override fun onLoaded() {
                throw IllegalStateException("listener failed")
            }
        })
        dispatcher.add(object : EventListener {
            override fun onPrivateEvent(action: String, data: Any?) {
                received += action
            }
        })

        // The first listener's exception may reach the caller, so it is caught here; the check is
        // that the second listener still gets the next event.
        runCatching { dispatcher.onLoaded() }
        dispatcher.onPrivateEvent("next", null)

        assertEquals(listOf("next"), received)
    }

    @Test
    fun aTemplatePlaylistReadTwiceListsEachSegmentOnce() {
        // Segments come from the seg%03d.ts template, and the two 4.0 durations give two EXTINF
        // entries.
        val playlist = MediaPlaylist(HlsMediaPlaylist("v.m3u8", VideoTrack("v"), HlsPlaylistType.VOD,
            MediaPlaylistStreamType.VIDEO, null, null, 0L, null, HlsSegmentList("seg%03d.ts", listOf(4.0, 4.0), 1), null))
        val first = String(playlist.toBytes())

        assertEquals(2, Regex("#EXTINF").findAll(first).count())
        // A second call must give identical text, so serialising leaves nothing behind that would
        // double the segments.
        assertEquals(first, String(playlist.toBytes()))
    }

    @Test
    fun dashSegmentUrlsKeepAsciiDigitsOnADeviceWithArabicDigits() {
        val deviceLocale = Locale.getDefault()
        // Under an Arabic locale, default-locale number formatting yields Arabic-Indic digits,
        // which must not reach the URL.
        Locale.setDefault(Locale("ar", "EG"))
        try {
            val template = UrlTemplate("seg-\$Bandwidth\$-\$Number%05d\$.m4s", "https://cdn.test/v/")
            // $Bandwidth$ takes 800000 and $Number%05d$ pads 42 to 00042; the result is appended
            // to the base URL.
            assertEquals("https://cdn.test/v/seg-800000-00042.m4s", template.buildUri("v1", 42, 800000, 0))
        } finally {
            // Restored so that later tests in the same process see the host's locale.
            Locale.setDefault(deviceLocale)
        }
    }

    private fun logged(block: () -> Unit): List<Pair<Int, String>> {
        val lines = mutableListOf<Pair<Int, String>>()
        val printer = object : Logger.Printer {
            // Only the level and the message are kept; the tag and the throwable are dropped.
            override fun print(level: Int, tag: String, message: String, e: Throwable?) { lines += level to message }
        }
        Logger.addPrinter(printer)
        try {
            block()
        } finally {
            // Removed in finally so that a failing block does not leave the printer collecting
            // other tests' logs.
            Logger.removePrinter(printer)
        }
        return lines
    }

    @Test
    fun aTaggedLoggerLogsErrorsAtErrorLevel() {
        // Both error and errorWithThrowable must log at ERROR.
        val levels = logged { TaggedLogger("t").run { error("e"); errorWithThrowable("t", IllegalStateException()) } }.map { it.first }
        assertEquals(listOf(Logger.ERROR, Logger.ERROR), levels)
    }

    @Test
    fun aMuteLeavesTheInfoLogsLowLatencyToTheStream() {
        // The process-wide configuration is installed before createAnalytics runs.
        PrismPlayer.install(SupportConfiguration(RuntimeEnvironment.getApplication(), 2064, "kream", userAgent = null))
        val snippet = EventSnippet(currentStream = MediaStream(Uri.parse("https://cdn.test/v/720.m3u8"), VideoTrack("v720")))
        val analytics = NeloAnalytics.createAnalytics()
        val lines = logged {
            analytics.onUndeliveredAnalyticsEvent(snippet, PlayerEvent.MutedChanged(true))
            analytics.onReset(snippet)
        }
        // The logged info must carry lowLatency: false, the value for this stream, and not one
        // changed by the mute event.
        assertTrue(lines.any { "lowLatency: false" in it.second })
    }

    @Test
    fun liveOptionsWithoutAStartingIntervalKeepTheDefaultOf2() {
        // An empty live object still gives live options, with callIntervalAtStarting falling back
        // to 2.
        assertEquals(2, OptionsV1.parse(JSONObject("""{"live":{}}""")).live?.callIntervalAtStarting)
    }

    @Test
    fun aNestedOptionPathReadsItsValue() {
        // The list is read from log, then android, then error_log_deny_list, three levels deep.
        val log = OptionsV1.parse(JSONObject("""{"log":{"android":{"error_log_deny_list":["3003"]}}}""")).log
        assertEquals(listOf("3003"), log?.errorLogDenyList)
    }

    @Test
    fun aPausedClockStandsStillAndAResumedOneRuns() {
        // setPaused(false) starts the clock. After at least 30 ms it is paused, so wallTime has
        // moved at least 30 past baseTime, and then it stays fixed while paused.
        val clock = PausableClock()
        clock.setPaused(false)
        Thread.sleep(30)
        clock.setPaused(true)
        val paused = clock.wallTime
        assertTrue(paused - clock.baseTime >= 30)
        Thread.sleep(30)
        assertEquals(paused, clock.wallTime)
    }

    @Test
    fun aTagAddedAgainDisposesItsOldSubscription() {
        // Adding under a tag already present disposes the earlier disposable and replaces it, so
        // the collection keeps one entry per tag.
        val tagged = TaggedDisposables()
        val old = Disposables.empty()
        tagged.addTagged("policy", old)
        tagged.addTagged("policy", Disposables.empty())
        assertTrue(old.isDisposed)
        assertEquals(1, tagged.size())
    }

    @Test
    fun aStreamSetWithAnAudioStreamTakesTheVariantThatMatchesItsVideo() {
        val set = listOf(
            MediaStream(Uri.parse("https://cdn.test/v/720.m3u8"), VideoTrack("v720", width = 1280, height = 720)),
            MediaStream(Uri.parse("https://cdn.test/v/audio.m3u8"), AudioTrack("a128", 128000))
        )
        val variants = listOf(
            MediaStream(Uri.parse("https://cdn.test/v/a.m3u8"), AudioTrack("a", 128000)),
            MediaStream(Uri.parse("https://cdn.test/v/360.m3u8"), VideoTrack("v360", width = 640, height = 360, codecs = "avc1.4d401e")),
            MediaStream(Uri.parse("https://cdn.test/v/720v.m3u8"), VideoTrack("v720", width = 1280, height = 720, codecs = "avc1.64001f"))
        )

        // The video takes the codecs of the 720p variant; the audio stream stays as it is.
        val matched = set.matchVideoTracks(variants)
        // The 720 video is matched to the variant of the same size and takes avc1.64001f, not the
        // codecs of the 360 variant.
        assertEquals("avc1.64001f", matched[0].track.codecs)
        // assertSame: the audio entry is the very same object, not a rebuilt copy.
        assertSame(set[1], matched[1])
    }

    @Test
    fun aSeekThumbnailIsCutFromItsOwnSheetAndColumn() {
        // Sheets of 4 rows by 2 columns of 10x10 tiles, a tile a second; the loader answers later
        val sprite = MediaSprite(arrayOf(Uri.parse("https://cdn.test/s0.jpg"), Uri.parse("https://cdn.test/s1.jpg")),
            10, 10, 16, 4, 2, 1000)
        // The media has no streams at all, only the sprite in its resource.
        val media = Media(emptyList<MediaStreamSet>(), mediaResource = MediaResource(sprite = sprite),
            mediaMeta = MediaMeta(trackingServiceId = 0, serviceId = 0))
        // Loader callbacks are parked in pending, so the test decides when each sheet arrives.
        val pending = mutableListOf<() -> Unit>()
        val loader = VodThumbnailLoader(object : ImageLoader {
            override fun load(uri: String, callback: (image: Bitmap, exception: Exception?) -> Unit) {
                // A 20x40 image is two 10-wide columns by four 10-high rows, which is one whole
                // sheet.
                pending += { callback(Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888), null) }
            }
        })
        val shown = mutableListOf<Bitmap>()

        loader.loadThumbnail(media, 3000) { tile, _ -> shown += tile } // tile 3: row 1, column 1
        // Delivering the first sheet shows its tile at once, before any further call.
        pending.removeAt(0).invoke()
        assertEquals(1, shown.size)
        // The second sheet, asked again before it has loaded: nothing from the first sheet shows
        loader.loadThumbnail(media, 9000) { tile, _ -> shown += tile }
        // With 4x2 = 8 tiles a sheet, tiles 9 and 10 both fall in sheet 1 (9/8 = 1, 10/8 = 1).
        // That sheet's load is still pending, so neither request shows anything, and the loaded
        // first sheet is not used in its place.
        loader.loadThumbnail(media, 10000) { tile, _ -> shown += tile }
        assertEquals(1, shown.size)
    }
}
