/*
 * Adapts an already opened DataSource to an InputStream. Every read variant ends in source.read,
 * and bytesRead counts the bytes delivered so available can report length minus bytes consumed.
 * Mark, reset and close do nothing, so the source stays open.
 */
package com.naver.prismplayer.player.upstream

import com.google.android.exoplayer2.upstream.DataSource
import java.io.IOException
import java.io.InputStream

/**
 * [DataSource.read] 동작을 [InputStream.read] 로 감싸는 Wrapper.
 *
 * @param source [DataSource.read] 의 동작을 정의할 DataSource.
 * @param length 전체 길이(byte). [available] 계산에 사용된다.
 */
class LimitedInputStream(
    private val source: DataSource,
    val length: Long
) : InputStream() {
    private var bytesRead = 0L
    private val singleByte = ByteArray(1)

    @Throws(IOException::class)
    override fun read(): Int {
        // Masking maps byte 0xFF to 255 instead of -1, keeping -1 for end of input only.
        return if (read(singleByte) != -1) singleByte[0].toInt() and 0xFF else -1
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, count: Int): Int {
        return source.read(buffer, offset, count).also {
            if (it != -1) bytesRead += it
        }
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long = (0 until n).asSequence().takeWhile { read() != -1 }.sumOf {
        1L
    }

    override fun available(): Int {
        // With length 1000 and 600 bytes read, this returns 400.
        return (length - bytesRead).toInt()
    }

    override fun close() = Unit

    override fun mark(readlimit: Int) = Unit

    override fun reset() = Unit

    override fun markSupported() = false
}
