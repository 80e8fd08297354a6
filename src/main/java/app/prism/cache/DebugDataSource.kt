/*
 * Wraps a DataSource so that each open and close is logged. Reads, URI lookups and transfer
 * listeners pass straight through to the wrapped source. Open records the spec and the byte count
 * the upstream reports, and reads add to a running total that is shown at close.
 */
package app.prism.cache

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.naver.prismplayer.logger.Logger

class DebugDataSource(
    private val upstream: DataSource
) : DataSource {

    private var bytesRead = 0L
    private var openSpec: DataSpec? = null

    override fun open(dataSpec: DataSpec): Long {
        openSpec = dataSpec
        // The upstream is opened first so that its reported readable length can go into the log
        // line; if that open throws, nothing is logged.
        val readableBytes = upstream.open(dataSpec)
        val flags = OfflineStorage.getFlagsString(dataSpec)
        Logger.error(
            TAG,
            "[open] key: ${dataSpec.key}, " +
                "position: ${dataSpec.position}, " +
                "length: ${dataSpec.length}, " +
                "readableBytes: $readableBytes, " +
                "flags: ${flags}, " +
                "method: ${dataSpec.httpMethodString}, " +
                "uri: ${dataSpec.uri}"
        )
        return readableBytes
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val count = upstream.read(buffer, offset, length)
        // Negative results such as end of input are returned unchanged but are not added to the
        // total.
        if (count > 0) bytesRead += count
        return count
    }

    override fun getUri(): Uri? = upstream.uri

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    override fun close() {
        Logger.error(
            TAG,
            "[close] key: ${openSpec?.key}, " +
                "readBytes: $bytesRead, " +
                "uri: ${openSpec?.uri}"
        )
        // Cleared so that the next close logs only a spec set by a later open.
        openSpec = null
        upstream.close()
    }

    private companion object {
        const val TAG = "DebugDataSource"
    }

}
