// The player SDK's ObservableDataSource (missing from the tree), written from its callers: a DataSource
// that hands every call to its upstream and reports opens, reads, closes and errors to a listener (its
// user: player/upstream/DataSourceObserver, built through DataSourceObserverKt's Factory call).
package com.naver.exoplayer.upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException

/**
 * Wraps a DataSource so that each call goes to upstream while a Listener hears about it. open
 * calls onOpen before the upstream open and onOpened after it. read passes on each result. close
 * calls onClose once upstream has closed. Any IOException from these three calls reaches onError
 * through observe and is then rethrown, so that call's follow-up callback never fires. The Factory
 * gives the same listener to every source it creates.
 */
class ObservableDataSource(private val upstream: DataSource, private val listener: Listener) : DataSource {

    interface Listener {
        fun onOpen(dataSpec: DataSpec?)

        fun onOpened(dataSpec: DataSpec?, contentLength: Long, headers: MutableMap<String, MutableList<String>>?)

        fun onRead(buffer: ByteArray?, offset: Int, bufferSize: Int, readLength: Int)

        fun onClose(uri: Uri?)

        fun onError(exception: IOException?)
    }

    override fun addTransferListener(transferListener: TransferListener) =
        upstream.addTransferListener(transferListener)

    override fun open(dataSpec: DataSpec): Long {
        listener.onOpen(dataSpec)
        val length = observe { upstream.open(dataSpec) }
        // The headers are copied into new mutable lists because the listener takes a MutableMap.
        listener.onOpened(dataSpec, length,
            upstream.responseHeaders.mapValuesTo(mutableMapOf()) { it.value.toMutableList() })
        return length
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val read = observe { upstream.read(buffer, offset, length) }
        // readLength can be C.RESULT_END_OF_INPUT (-1) at the end of data, and it is reported
        // unchanged.
        listener.onRead(buffer, offset, length, read)
        return read
    }

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.responseHeaders

    override fun close() {
        // The uri is read before closing, since DataSource.getUri returns null once a source is
        // closed.
        val uri = upstream.uri
        observe { upstream.close() }
        listener.onClose(uri)
    }

    private inline fun <T> observe(block: () -> T): T =
        try {
            block()
        } catch (e: IOException) {
            listener.onError(e)
            throw e
        }

    class Factory(private val upstreamFactory: DataSource.Factory, private val listener: Listener) : DataSource.Factory {
        override fun createDataSource(): DataSource =
            ObservableDataSource(upstreamFactory.createDataSource(), listener)
    }
}
