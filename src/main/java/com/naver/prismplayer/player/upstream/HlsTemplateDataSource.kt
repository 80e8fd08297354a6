/*
 * A forwarding DataSource that serves URIs accepted by TemplateMatcher from locally built HLS
 * playlist bytes instead of the upstream. On each open it resolves a cache key and takes bytes
 * from the shared cache or from HlsManifestLoader. It then wraps those bytes in a
 * ByteArrayDataSource with synthetic headers. When no bytes are found, every call forwards to
 * upstream. templateSource acts as the switch that read, getUri, close and getResponseHeaders
 * consult, so open must run before them.
 */
package com.naver.prismplayer.player.upstream

import android.net.Uri
import com.naver.exoplayer.upstream.ForwardingDataSource
import com.naver.exoplayer.upstream.KeyResolver
import com.naver.exoplayer.upstream.TemplateMatcher
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.naver.prismplayer.ManifestResource
import com.naver.prismplayer.utils.Footprint
import java.io.IOException
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

internal class HlsTemplateDataSource(
    upstream: DataSource,
    private val keyGenerator: KeyResolver<Uri, String>,
    private val sharedCache: ConcurrentHashMap<String, ByteArray>,
    private val hlsManifestLoader: HlsManifestLoader,
    private val logEnabled: Boolean = false,
) : ForwardingDataSource(upstream) {

    /**
     * Non-null only from an open that served template bytes until the next close.
     */
    private var templateSource: ByteArrayDataSource? = null
    private var responseHeaders: Map<String, List<String>>? = null

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        templateSource = openTemplateSource(dataSpec.uri)
        // A null template source means upstream handles this request.
        return templateSource?.open(dataSpec) ?: super.open(dataSpec)
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        // Only template responses set these headers. Otherwise the upstream's headers are
        // returned.
        return responseHeaders ?: return super.getResponseHeaders()
    }

    @Throws(IOException::class)
    override fun close() {
        // Cleared first so template headers never show up on a later upstream request.
        responseHeaders = null

        templateSource?.let {
            templateSource = null
            it.close()
            // Returns without closing upstream, because open never opened upstream for this
            // request.
            return
        }

        super.close()
    }

    override fun getUri(): Uri? {
        val templateSource = templateSource
        if (templateSource != null) {
            return templateSource.uri
        }
        return super.getUri()
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // Only reaches a template source that already exists. One created by a later open does not
        // get this listener.
        templateSource?.addTransferListener(transferListener)
        super.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val templateSource = templateSource
        if (templateSource != null) {
            return templateSource.read(buffer, offset, length)
        }
        return super.read(buffer, offset, length)
    }

    @Throws(IOException::class)
    private fun openTemplateSource(uri: Uri?): ByteArrayDataSource? {
        // URIs that do not match fall straight through to upstream.
        if (uri == null || !TemplateMatcher.accept(uri)) return null

        // HLS Template
        val key = keyGenerator.resolve(uri)
        // The cache is shared by every source from the same factory, so bytes built once are
        // reused by later opens of the same key.
        var data = sharedCache[key]
        if (data == null) {
            if (logEnabled) {
                Footprint.instance.beginAt("HLS Template ")
            }
            data = hlsManifestLoader.readResource(key)
            // Null or empty results are not cached, so a later open asks the loader again.
            if (data == null || data.isEmpty()) {
                return null
            }

            if (logEnabled) {
                Footprint.instance.endAt("HLS Template ")
            }

            sharedCache[key] = data
        }
        // Case-insensitive keys let lookups such as "content-length" find these entries. A
        // 512-byte playlist yields Content-Length "512".
        responseHeaders = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply {
            put("Content-Length", listOf(data.size.toString()))
            put("Content-Type", listOf("application/x-mpegURL"))
        }
        return ByteArrayDataSource(data)
    }

    class HlsTemplateDataSourceFactory(
        upstreamFactory: DataSource.Factory,
        manifestResource: ManifestResource,
        private val keyGenerator: KeyResolver<Uri, String>,
        private val logEnabled: Boolean = false
    ) : ForwardingDataSource.Factory(upstreamFactory) {
        /**
         * One cache and one loader per factory, shared by all data sources it creates.
         */
        private val sharedCache = ConcurrentHashMap<String, ByteArray>()
        private val manifestLoader = HlsManifestLoader(manifestResource)
        override fun createDataSource(upstream: DataSource?): DataSource =
            HlsTemplateDataSource(upstream!!, keyGenerator, sharedCache, manifestLoader, logEnabled)
    }

    companion object {
        private const val TAG = "HlsTemplate"
    }
}
