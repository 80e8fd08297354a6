/*
 * Forwards audio buffers from a TeeAudioProcessor to a replaceable PlayerBufferListener, and
 * remembers the last sample rate, channel count and encoding so that a listener attached later
 * gets the format right away. flush() stores a new format and passes it on only when it differs
 * from the stored one. Once release() has run, every callback is ignored.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.TeeAudioProcessor
import com.naver.prismplayer.player.PlayerBufferListener
import com.naver.prismplayer.utils.isFalse
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class AudioSinkProxy : TeeAudioProcessor.AudioBufferSink {

    private val released = AtomicBoolean(false)
    private var sink: PlayerBufferListener? = null
    private var sampleRate: Int = -1
    private var channelCount: Int = -1
    private var encoding: Int = -1

    fun release() {
        // getAndSet means the current sink is released at most once, however often release() is
        // called.
        if (!released.getAndSet(true)) {
            sink?.release()
            setSink(null)
        }
    }

    fun setSink(sink: PlayerBufferListener?) {
        sink?.run {
            // A sampleRate of -1 means no format has been seen yet, so there is nothing to replay.
            if (sampleRate != -1 && released.isFalse()) {
                onBufferInfo(sampleRate, channelCount, encoding)
            }
        }
        this.sink = sink
    }

    fun getSink(): PlayerBufferListener? = sink

    override fun handleBuffer(buffer: ByteBuffer) {
        if (released.isFalse()) {
            sink?.onBufferData(buffer)
        }
    }

    override fun flush(sampleRate: Int, channelCount: Int, encoding: Int) {
        if (released.get()) return
        if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding) {
            return
        }
        this.sampleRate = sampleRate
        this.channelCount = channelCount
        this.encoding = encoding
        sink?.onBufferInfo(sampleRate, channelCount, encoding)
    }
}
