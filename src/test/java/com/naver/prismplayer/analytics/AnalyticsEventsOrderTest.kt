/*
 * Feeds an AnalyticsCollector the calls a player would make while loading, getting ready, playing
 * and stopping, and records what its listener receives. The collector is built on a player from
 * the installed configuration, but the test calls the collector's callbacks directly instead of
 * playing any media. Recorder turns each callback into a string, so the whole sequence is compared
 * in one assertion. The main looper is idled before the check so that anything the collector
 * posted has run.
 */
package com.naver.prismplayer.analytics

import android.app.Application
import android.os.Looper
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.SupportConfiguration
import com.naver.prismplayer.player.Player
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What an AnalyticsListener receives from the SDK's collector, in order, as a player loads, gets
 * ready, plays and stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventsOrderTest {

    /**
     * Snapshot updates are not added to events; only the last snapshot's state is kept, to check
     * what reset leaves in it.
     */
    private class Recorder : AnalyticsListener {
        val events = mutableListOf<String>()
        var initMedia: Media? = null
        var lastSnapshotState: PrismPlayer.State? = null

        override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
            lastSnapshotState = eventSnippet.playerState
        }

        override fun onInit(eventSnippet: EventSnippet) {
            initMedia = eventSnippet.contentMedia
            events += "init"
        }

        override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, e: PrismPlayerException?) {
            events += "state:$state"
        }

        override fun onQualityChangeStarted(eventSnippet: EventSnippet) {
            events += "qualityChangeStarted"
        }

        override fun onQualityChangeCompleted(eventSnippet: EventSnippet) {
            events += "qualityChangeCompleted"
        }

        override fun onBufferingStarted(eventSnippet: EventSnippet, isAd: Boolean) {
            events += "bufferingStarted"
        }

        override fun onBufferingCompleted(eventSnippet: EventSnippet, isAd: Boolean) {
            // The snippet's state is included to show that buffering completes once PLAYING has
            // been reached.
            events += "bufferingCompleted(state=${eventSnippet.playerState})"
        }

        override fun onReset(eventSnippet: EventSnippet) {
            events += "reset"
        }

        override fun onRelease(eventSnippet: EventSnippet) {
            events += "release"
        }
    }

    @Test
    fun loadReadyPlayStopReachesTheListenerInOrder() {
        val app = RuntimeEnvironment.getApplication()
        PrismPlayer.install(SupportConfiguration(app, 2064, "kream", userAgent = null))
        val player = PrismPlayer.requireInstance().playerFactory.create(app)
        val collector = AnalyticsCollector(app, player) { null }
        val recorder = Recorder()
        collector.addAnalyticsListener(recorder)
        val media = Media(emptyList<MediaStreamSet>())

        // load
        collector.onStateChanged(PrismPlayer.State.IDLE, PrismPlayer.State.LOADING)
        // The media arrives between LOADING and LOADED, and onInit is sent with it; initMedia is
        // checked later by identity.
        collector.onMediaLoaded(media)
        collector.onStateChanged(PrismPlayer.State.LOADING, PrismPlayer.State.LOADED)
        // ready: the lower player prepares and buffers, then plays
        collector.onPlayerStateChanged(Player.State.PREPARING)
        collector.onStateChanged(PrismPlayer.State.LOADED, PrismPlayer.State.BUFFERING)
        // Going from BUFFERING to PLAYING ends buffering and then the quality change, in that
        // order.
        collector.onStateChanged(PrismPlayer.State.BUFFERING, PrismPlayer.State.PLAYING)
        // stop
        collector.onStateChanged(PrismPlayer.State.PLAYING, PrismPlayer.State.STOPPED)
        collector.reset(false)
        collector.release()
        // Runs anything the collector posted to the main looper before the recorded list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                "state:LOADING",
                "init",
                "state:LOADED",
                "qualityChangeStarted",
                "state:BUFFERING",
                "bufferingStarted",
                "state:PLAYING",
                "bufferingCompleted(state=PLAYING)",
                "qualityChangeCompleted",
                "state:STOPPED",
                "reset",
                "release"
            ),
            recorder.events
        )
        // The collector passes the same Media instance to onInit that onMediaLoaded received.
        assertSame(media, recorder.initMedia)
        // After the reset the snapshot no longer holds the playback state.
        assertEquals(PrismPlayer.State.IDLE, recorder.lastSnapshotState)
    }
}
