package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.ForwardingAudioSink
import java.nio.ByteBuffer

/**
 * The audio sink of the AUDIO_DUMP feature (ExtendedRenderersFactory): hands everything to [sink]
 * and counts the buffers it takes into the bound [ExoDebugInfo]. Written from its callers.
 */
class AudioDumpSink(sink: AudioSink) : ForwardingAudioSink(sink) {

    @Volatile
    private var debugInfo: ExoDebugInfo? = null

    fun bindDebugInfo(info: ExoDebugInfo) {
        debugInfo = info
    }

    override fun handleBuffer(buffer: ByteBuffer, presentationTimeUs: Long, encodedAccessUnitCount: Int): Boolean {
        val size = buffer.remaining()
        val handled = super.handleBuffer(buffer, presentationTimeUs, encodedAccessUnitCount)
        val taken = size - buffer.remaining()
        // Bytes are counted as the sink takes them; a buffer is counted once the sink took all of it,
        // and a partly taken buffer comes again.
        debugInfo?.let {
            it.byteCount += taken
            if (handled) {
                it.bufferCount++
                it.lastPresentationTimeUs = presentationTimeUs
            }
        }
        return handled
    }
}
