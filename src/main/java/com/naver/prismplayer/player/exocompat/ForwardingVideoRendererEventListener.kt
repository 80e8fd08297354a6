/*
 * Forwards every video renderer event to an optional delegate unchanged, except the first-frame
 * event, which carries the surface set through _surface in place of the renderer's output. With a
 * null delegate, every callback does nothing. The surface can be swapped at any time, and the
 * first-frame event picks up whatever value is current when it fires.
 */
package com.naver.prismplayer.player.exocompat

import android.view.Surface
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.VideoRendererEventListener

class ForwardingVideoRendererEventListener(
    private val delegate: VideoRendererEventListener?
) : VideoRendererEventListener {

    /**
     * This is accessed inside the class only through the synchronized _surface accessors,
     * including from onRenderedFirstFrame.
     */
    private var surface: Surface? = null

    override fun onVideoCodecError(videoCodecError: Exception) {
        delegate?.onVideoCodecError(videoCodecError)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        delegate?.onVideoSizeChanged(videoSize)
    }

    override fun onDroppedFrames(count: Int, elapsedMs: Long) {
        delegate?.onDroppedFrames(count, elapsedMs)
    }

    // Reports the surface held here instead of the given output
    override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) {
        // Delegate receives the surface stored here, or output when none is set.
        delegate?.onRenderedFirstFrame(_surface ?: output, renderTimeMs)
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        delegate?.onVideoEnabled(counters)
    }

    override fun onVideoDisabled(counters: DecoderCounters) {
        delegate?.onVideoDisabled(counters)
    }

    override fun onVideoInputFormatChanged(format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        delegate?.onVideoInputFormatChanged(format, decoderReuseEvaluation)
    }

    override fun onVideoFrameProcessingOffset(offsetUs: Long, frameCount: Int) {
        delegate?.onVideoFrameProcessingOffset(offsetUs, frameCount)
    }

    /**
     * This is the value onRenderedFirstFrame reports. Its accessors are synchronized so it can be set from another
     * thread.
     */
    @get:Synchronized @set:Synchronized
    var _surface: Surface?
        get() = surface
        set(value) {
            surface = value
        }

    /**
     * The overload without DecoderReuseEvaluation is forwarded on its own, so the delegate gets
     * whichever form the caller uses.
     */
    override fun onVideoInputFormatChanged(format: Format) {
        delegate?.onVideoInputFormatChanged(format)
    }

    override fun onVideoDecoderReleased(decoderName: String) {
        delegate?.onVideoDecoderReleased(decoderName)
    }

    override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
        delegate?.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs)
    }
}
