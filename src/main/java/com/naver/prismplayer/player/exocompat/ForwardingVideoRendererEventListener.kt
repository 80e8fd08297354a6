package com.naver.prismplayer.player.exocompat

import android.view.Surface
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.VideoRendererEventListener

/**
 * Passes each callback on to delegate. With a null delegate every call does nothing.
 */
class ForwardingVideoRendererEventListener(
    private val delegate: VideoRendererEventListener?
) : VideoRendererEventListener {

    private var surface: Surface? = null

    override fun G(videoCodecError: Exception) {
        delegate?.G(videoCodecError)
    }

    override fun H(videoSize: VideoSize) {
        delegate?.H(videoSize)
    }

    override fun O(count: Int, elapsedMs: Long) {
        delegate?.O(count, elapsedMs)
    }

    // Reports the surface held here instead of the given output
    override fun P(output: Any, renderTimeMs: Long) {
        // Whatever output is given, delegate receives the surface stored here.
        delegate?.P(surface as Any, renderTimeMs)
    }

    override fun Q(counters: DecoderCounters) {
        delegate?.Q(counters)
    }

    override fun S(counters: DecoderCounters) {
        delegate?.S(counters)
    }

    override fun U(format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.U(format, decoderReuseEvaluation)
    }

    override fun Y(offsetUs: Long, frameCount: Int) {
        delegate?.Y(offsetUs, frameCount)
    }

    /**
     * This is the value P reports. Its accessors are synchronized so it can be set from another
     * thread.
     */
    @get:Synchronized @set:Synchronized
    var _surface: Surface?
        get() = surface
        set(value) {
            surface = value
        }

    override fun f(format: Format) {
        delegate?.f(format)
    }

    override fun i(decoderName: String) {
        delegate?.i(decoderName)
    }

    override fun n(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        delegate?.n(decoderName, initializedTimestampMs, initializationDurationMs)
    }
}
