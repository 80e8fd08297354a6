package com.naver.prismplayer.player.exocompat

/**
 * What the audio dump counted (ExtendedRenderersFactory.withAudioDump hands it to its block, which
 * logs it). Written from its callers: [AudioDumpSink] fills it, the logger prints it.
 */
class ExoDebugInfo {
    @Volatile
    var bufferCount: Long = 0

    @Volatile
    var byteCount: Long = 0

    @Volatile
    var lastPresentationTimeUs: Long = 0

    override fun toString(): String =
        "ExoDebugInfo(buffers=$bufferCount, bytes=$byteCount, lastPresentationTimeUs=$lastPresentationTimeUs)"
}
