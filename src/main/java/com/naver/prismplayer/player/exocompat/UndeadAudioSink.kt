/*
 * Wraps a PlayerBufferListener so that the first exception from any of its callbacks is swallowed
 * and turns the wrapper off. After that, data, format and release calls are all dropped without
 * notice. Every call runs under one lock, so calls from different threads never overlap.
 */
package com.naver.prismplayer.player.exocompat

import com.naver.prismplayer.player.PlayerBufferListener
import java.nio.ByteBuffer

internal class UndeadAudioSink(val sink: PlayerBufferListener) : PlayerBufferListener {

    private val lock = Any()
    private var failed = false

    override fun onBufferData(buffer: ByteBuffer) {
        runGuarded {
            sink.onBufferData(buffer)
        }
    }

    override fun onBufferInfo(sampleRate: Int, channelCount: Int, encoding: Int) {
        runGuarded {
            sink.onBufferInfo(sampleRate, channelCount, encoding)
        }
    }

    override fun release() {
        runGuarded {
            sink.release()
        }
    }

    private fun runGuarded(block: () -> Unit) {
        synchronized(lock) {
            if (!failed) {
                try {
                    block()
                } catch (throwable: Throwable) {
                    // Nothing resets this flag, not even release().
                    failed = true
                }
            }
        }
    }
}
