/*
 * Gives AudioEffect2 implementations an on/off flag and a reusable direct buffer. queueInput
 * copies input into that buffer and exposes it as outputBuffer, and drainOutput hands it out once
 * before resetting to empty, so the drained buffer is overwritten by the next queueInput.
 */
package com.naver.prismplayer.player.audio

import com.google.android.exoplayer2.audio.AudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * [AudioEffect2]를 구성할 때 활용할 수 있는 기본 구현체로, 버퍼 재사용과 on/off 플래그를 제공합니다.
 */
abstract class BaseAudioProcessor : AudioEffect2 {
    @Volatile
    protected var isActive: Boolean = false
    protected var buffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER
    protected var outputBuffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER

    override fun setEnabled(enabled: Boolean) {
        isActive = enabled
    }

    override fun drainOutput(): ByteBuffer {
        val copy = outputBuffer
        outputBuffer = AudioProcessor.EMPTY_BUFFER
        return copy
    }

    fun queueInput(input: ByteBuffer) {
        val remaining = input.remaining()
        if (remaining == 0) return
        val buffer = ensureBufferCapacity(remaining)
        buffer.put(input).flip()
    }

    /**
     * Allocates a native-order direct buffer only when capacity is below size, otherwise clears
     * the current one; e.g. a 4096-byte buffer is reused for 1024 bytes.
     */
    protected fun ensureBufferCapacity(size: Int): ByteBuffer {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
        } else {
            buffer.clear()
        }
        outputBuffer = buffer
        return buffer
    }
}
