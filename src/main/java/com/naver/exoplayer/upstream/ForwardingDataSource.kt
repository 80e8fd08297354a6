// The player SDK's ForwardingDataSource (missing from the tree; upstream ExoPlayer 2.19.1 has no
// forwarding DataSource), written from its callers: a DataSource that hands every call to `upstream`,
// and a factory that builds the upstream sources from one or more factories and wraps them (its users:
// player/upstream/ConcatenatedDataSource and HlsTemplateDataSource).
package com.naver.exoplayer.upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

open class ForwardingDataSource(protected val upstream: DataSource) : DataSource {
    override fun addTransferListener(transferListener: TransferListener) =
        upstream.addTransferListener(transferListener)

    override fun open(dataSpec: DataSpec): Long = upstream.open(dataSpec)

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = upstream.read(buffer, offset, length)

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.responseHeaders

    override fun close() = upstream.close()

    abstract class Factory(private val factories: List<DataSource.Factory>) : DataSource.Factory {
        constructor(factory: DataSource.Factory) : this(listOf(factory))

        /** One source per factory, in order; by default the first is wrapped. */
        open fun createDataSource(sources: List<DataSource>): DataSource = createDataSource(sources.firstOrNull())

        open fun createDataSource(upstream: DataSource?): DataSource = ForwardingDataSource(upstream!!)

        override fun createDataSource(): DataSource = createDataSource(factories.map { it.createDataSource() })
    }
}
