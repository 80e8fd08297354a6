/*
 * Wraps a LoadControl and forwards most calls to it unchanged, while setThresholds can take over
 * two decisions. When both buffer thresholds are set, e answers from them alone. When both water
 * marks are set, i applies hysteresis around isLoading instead of returning the wrapped answer. An
 * unset value, marked by TIME_UNSET, hands that decision back to the wrapped control.
 */
package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.source.TrackGroupArray

private const val TIME_UNSET = -9223372036854775807L

class TimedLoadControl(private val loadControl: LoadControl) : LoadControl {
    private var lowWaterMarkUs = TIME_UNSET
    private var highWaterMarkUs = TIME_UNSET
    private var minBufferUs = TIME_UNSET
    private var maxBufferUs = TIME_UNSET
    /**
     * Kept between i calls, so a buffer that sits between the two water marks keeps the previous
     * answer. b sets it back to false.
     */
    private var isLoading = false

    override fun a() = loadControl.a()
    override fun b() {
        isLoading = false
        loadControl.b()
    }

    override fun c() = loadControl.c()
    override fun d() = loadControl.d()
    /**
     * With both buffers set, the wrapped control is skipped. bufferedDurationUs is compared with
     * maxBufferUs while rebuffering, else minBufferUs, and a threshold of 0 or less returns true
     * at once.
     */
    override fun e(bufferedDurationUs: Long, playbackSpeed: Float, rebuffering: Boolean, targetLiveOffsetUs: Long) = when {
        minBufferUs == TIME_UNSET ||
            maxBufferUs == TIME_UNSET -> loadControl.e(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs)
        else -> (if (rebuffering) maxBufferUs else minBufferUs).let {
            it <= 0 || bufferedDurationUs >= it
        }
    }

    override fun f() = loadControl.f()
    override fun g(renderers: Array<out Renderer?>, trackGroups: TrackGroupArray, trackSelections: Array<out ExoTrackSelection?>) =
        loadControl.g(renderers, trackGroups, trackSelections)

    override fun h() = loadControl.h()
    /**
     * The wrapped control is always asked first, even when its answer is discarded. Example with
     * marks of 10 s and 30 s: 5 s buffered gives true, 20 s stays true, 30 s gives false, and a
     * later 20 s stays false until the buffer drops below 10 s.
     */
    override fun i(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        val defaultShouldContinueLoading = loadControl.i(playbackPositionUs, bufferedDurationUs, playbackSpeed)
        when {
            lowWaterMarkUs == TIME_UNSET ||
                highWaterMarkUs == TIME_UNSET -> isLoading = defaultShouldContinueLoading
            bufferedDurationUs < lowWaterMarkUs -> isLoading = true
            bufferedDurationUs >= highWaterMarkUs -> isLoading = false
        }
        return isLoading
    }

    /**
     * Calls setThresholds with all four defaults, so each threshold receives TIME_UNSET as its
     * argument.
     */
    fun resetThresholds() {
        setThresholds()
    }

    fun setThresholds(
        lowWaterMarkMs: Long = TIME_UNSET,
        highWaterMarkMs: Long = TIME_UNSET,
        minBufferMs: Long = TIME_UNSET,
        maxBufferMs: Long = TIME_UNSET
    ) {
        this.lowWaterMarkUs = Util.X0(lowWaterMarkMs)
        this.highWaterMarkUs = Util.X0(highWaterMarkMs)
        this.minBufferUs = Util.X0(minBufferMs)
        this.maxBufferUs = Util.X0(maxBufferMs)
    }
}
