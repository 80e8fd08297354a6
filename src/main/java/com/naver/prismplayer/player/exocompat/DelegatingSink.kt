/*
 * Forwards each AudioSinkHook callback unchanged to whatever delegate is currently assigned, so
 * one registered hook can be pointed at a different target at run time. While delegate is null,
 * every call is dropped. Nothing is queued or replayed, so callbacks that fire before a delegate
 * is set are lost.
 */
package com.naver.prismplayer.player.exocompat

import java.nio.ByteBuffer

internal class DelegatingSink : AudioSinkHook {

    var delegate: AudioSinkHook? = null

    override fun onStart() {
        delegate?.onStart()
    }

    override fun onStop() {
        delegate?.onStop()
    }

    override fun onInitialized(
        name: String,
        startMs: Long,
        durationMs: Long,
        enabled: Boolean
    ) {
        delegate?.onInitialized(
            name,
            startMs,
            durationMs,
            enabled
        )
    }

    override fun onFlush() {
        delegate?.onFlush()
    }

    override fun onBuffer(buffer: ByteBuffer, inputSize: Int, presentationTimeUs: Long) {
        delegate?.onBuffer(buffer, inputSize, presentationTimeUs)
    }

    override fun onReset() {
        delegate?.onReset()
    }

    override fun onProgress(
        positionUs: Long,
        elapsedMs: Long
    ) {
        delegate?.onProgress(positionUs, elapsedMs)
    }

    override fun onStateChanged(enabled: Boolean, code: Int?) {
        delegate?.onStateChanged(enabled, code)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        delegate?.onSizeChanged(width, height)
    }

}
