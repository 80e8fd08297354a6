/*
 * Wraps a DefaultLivePlaybackSpeedControl configured from the constructor parameters and forwards
 * each LivePlaybackSpeedControl call to it, while reporting the computed speed to an optional
 * listener. d() must run before anything is reported, because publishEvent drops events while
 * liveConfiguration is null. Reports are throttled to at most one per minUpdateIntervalMs and are
 * delivered on handler.
 */
package com.naver.prismplayer.player.exocompat

import android.os.Handler
import android.os.SystemClock
import com.google.android.exoplayer2.DefaultLivePlaybackSpeedControl
import com.google.android.exoplayer2.LivePlaybackSpeedControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.naver.prismplayer.scheduler.Schedulers
import com.naver.prismplayer.scheduler.runOnHandler

internal class ExtendedLivePlaybackSpeedControl(
        minPlaybackSpeed: Float = .97f,
        maxPlaybackSpeed: Float = 1.03f,
        private val minUpdateIntervalMs: Long = 1_000L,
        proportionalControlFactor: Float = .1f,
        minOffsetMs: Long = 20L,
        maxOffsetMs: Long = 500L,
        fallbackMinPlaybackSpeed: Float = 0.999f,
        private val handler: Handler = Schedulers.playerHandler
) : LivePlaybackSpeedControl {

    private val speedControl = DefaultLivePlaybackSpeedControl.b_2()
            .c(minPlaybackSpeed)
            .b(maxPlaybackSpeed)
            .f(minUpdateIntervalMs)
            .g(proportionalControlFactor)
            .d(minOffsetMs)
            .h(maxOffsetMs)
            .e(fallbackMinPlaybackSpeed)
            .a()

    var liveConfiguration: MediaItem.g_2? = null
        private set

    /**
     * Invoked on handler with the offset and latency passed through Util.F1, the speed, and a flag
     * that is the negation of the stable check in publishEvent.
     */
    var listener: Function4<Long, Long, Float, Boolean, Unit>? = null

    // time unset
    private var lastUpdateTimeMs = -9223372036854775807L

    override fun a(liveOffsetUs: Long, latencyUs: Long): Float {
        val speed = speedControl.a(liveOffsetUs, latencyUs)
        // The first call always publishes; later calls publish only after minUpdateIntervalMs has
        // passed. With 1000 ms, calls at 0, 400 and 1000 ms publish at 0 and 1000. The timestamp
        // advances even when publishEvent drops the event for lack of a configuration.
        if (lastUpdateTimeMs == -9223372036854775807L || SystemClock.elapsedRealtime() - lastUpdateTimeMs >= minUpdateIntervalMs.toLong()) {
            lastUpdateTimeMs = SystemClock.elapsedRealtime()
            publishEvent(liveOffsetUs, latencyUs, speed)
        }
        return speed
    }

    override fun b(): Long = speedControl.b()

    override fun c() {
        speedControl.c()
    }

    override fun d(liveConfiguration: MediaItem.g_2) {
        this.liveConfiguration = liveConfiguration
        speedControl.d(liveConfiguration)
    }

    override fun e(liveOffsetUs: Long) {
        this.speedControl.e(liveOffsetUs)
    }

    private fun publishEvent(liveOffsetUs: Long, latencyUs: Long, playbackSpeed: Float) {
        val config = liveConfiguration ?: return
        // Counts as stable when both e and f equal 1f, or when b holds the unset time value.
        val isStable = (config.e == 1f && config.f == 1f)
                || config.b == -9223372036854775807L
        // listener is read when the posted block runs, not when it is posted, so clearing it in
        // between drops the event.
        handler.runOnHandler {
            listener?.invoke(Util.F1(liveOffsetUs), Util.F1(latencyUs), playbackSpeed, isStable.not())
        }
    }
}
