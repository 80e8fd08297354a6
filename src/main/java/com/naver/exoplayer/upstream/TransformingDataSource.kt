// The player SDK's TransformingDataSource (missing from the tree), written from its caller
// (player/upstream/DataSourceFactoryKt, layer 3): reads a manifest the policy accepts whole, hands
// each of its pieces through the transformers in order and serves the result; other responses pass
// through untouched.
package com.naver.exoplayer.upstream

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class TransformingDataSource(
    upstream: DataSource,
    private val policy: TransformPolicy,
    private val filter: UriFilter?,
    private val transformers: List<Transformer<String>>
) : ForwardingDataSource(upstream) {

    /**
     * Rewritten body for the current open; null means reads go straight to upstream.
     */
    private var transformed: ByteArrayInputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        // A non-null filter replaces the policy's test rather than adding to it.
        val accepted = filter?.accept(dataSpec.uri) ?: policy.accept(dataSpec.uri)
        // Upstream is opened for every request, since an accepted body is also read through it.
        val length = super.open(dataSpec)
        if (!accepted) {
            return length
        }
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            val read = super.read(buffer, 0, buffer.size)
            if (read < 0) break
            output.write(buffer, 0, read)
        }
        // split leaves each newline on the piece before it, so joining with no separator rebuilds
        // the text: "#EXTM3U\n#EXTINF:4,\na.ts\n" gives "#EXTM3U\n" and "#EXTINF:4,\na.ts\n".
        val text = policy.split(String(output.toByteArray(), Charsets.UTF_8)).joinToString("") { piece ->
            transformers.fold(piece) { data, transformer -> transformer.transform(data) }
        }
        val bytes = text.toByteArray(Charsets.UTF_8)
        transformed = ByteArrayInputStream(bytes)
        // Reports the rewritten byte count, which may differ from upstream's length.
        return bytes.size.toLong()
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val stream = transformed ?: return super.read(buffer, offset, length)
        // A zero-length read returns 0, since -1 would signal end of input.
        if (length == 0) return 0
        return stream.read(buffer, offset, length).takeIf { it >= 0 } ?: -1
    }

    override fun close() {
        // Cleared so a later non-matching open on this instance reads upstream again.
        transformed = null
        super.close()
    }

    class Factory(
        upstreamFactory: DataSource.Factory,
        private val policy: TransformPolicy,
        private val filter: UriFilter?,
        private val transformers: List<Transformer<String>>
    ) : ForwardingDataSource.Factory(upstreamFactory) {
        /**
         * A null upstream throws NullPointerException here.
         */
        override fun createDataSource(upstream: DataSource?): DataSource =
            TransformingDataSource(upstream!!, policy, filter, transformers)
    }
}
