/*
 * Wraps another DataSink and forwards every call to it unchanged. It logs the spec when the sink
 * opens and the running byte total when it closes. The open spec and the counter are per-instance
 * state that the log lines read across one open-to-close cycle.
 */
package app.prism.cache

import com.google.android.exoplayer2.upstream.DataSink
import com.google.android.exoplayer2.upstream.DataSpec
import com.naver.prismplayer.logger.Logger

class DebugDataSink(
    private val upstream: DataSink
) : DataSink {

    /**
     * Counts the bytes passed to write since construction; close does not touch it.
     */
    private var bytesWritten = 0L
    private var openSpec: DataSpec? = null

    override fun open(dataSpec: DataSpec) {
        openSpec = dataSpec
        // The open is logged before the call is delegated, so it is recorded even if the upstream
        // open throws.
        val flags = OfflineStorage.getFlagsString(dataSpec)
        Logger.error(
            TAG,
            "[open] key: ${dataSpec.key}, " +
                "position: ${dataSpec.position}, " +
                "length: ${dataSpec.length}, " +
                "flags: ${flags}, " +
                "method: ${dataSpec.httpMethodString}, " +
                "uri: ${dataSpec.uri}"
        )
        upstream.open(dataSpec)
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        upstream.write(buffer, offset, length)
        bytesWritten += length
    }

    override fun close() {
        Logger.error(
            TAG,
            "[close] key: ${openSpec?.key}, " +
                "writeBytes: $bytesWritten, " +
                "uri: ${openSpec?.uri}"
        )
        // Cleared so that a close with no open before it logs null key and uri.
        openSpec = null
        upstream.close()
    }

    private companion object {
        const val TAG = "DebugDataSink"
    }

}
