/*
 * Local HTTP proxy that relays GET requests to contentUrl's host, keeping each request's path and
 * query, and lets subclasses intercept them. serve parses any Range header and offers the target
 * URL and byte range to interceptRange, which by default defers to interceptUrl. It then either
 * returns the subclass's response or streams the upstream body back with its headers. Clients
 * connect through fxUrl, which is contentUrl with its scheme set to http and its authority set to
 * this server's domain and port.
 */
package com.naver.prismplayer.player.proxy

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.naver.prismplayer.utils.build

/**
 * Http Mocking을 위한 Local Proxy Server
 */
open class MockProxyServer(
    /** 요청을 중계할 Content의 URL */
    val contentUrl: Uri,
    domain: String = "127.0.0.1",
    port: Int = ProxyPorts.nextPort()
) : NanoHTTPD(port) {

    val fxUrl: Uri = contentUrl.buildUpon()
        .scheme("http")
        .encodedAuthority("$domain:$port")
        .build()

    private val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("Secure-Live")

    open fun interceptUrl(url: Uri): Pair<Uri, Response?>? = null

    /**
     * Subclasses return null to pass the request through, a URL with a null response to redirect
     * the upstream fetch, or a response to answer the request directly.
     */
    open fun interceptRange(url: Uri, from: Long, to: Long): Pair<Uri, Response?>? = interceptUrl(url)

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri
        val query = session.i0()
        // Any request other than GET falls back to NanoHTTPD's base serve.
        if (session.z3() != Method.GET) {
            return super.serve(session)
        }
        /** real content request url */
        var realUrl = contentUrl.build {
            encodedPath(path)
            if (query != null && query.isNotEmpty()) {
                encodedQuery(query)
            }
        }
        val range = session.I0()["Range"]
        val rangeFrom: Long
        var rangeTo: Long
        // For example, "bytes=100-" gives from 100 and to Long.MAX_VALUE, while "bytes=-500"
        // splits into "" and "500", giving from 0 and to 500.
        if (range != null && range.trim().startsWith("bytes=")) {
            val parts = range.trim().substring(6).split('-')
            rangeFrom = parts[0].toLongOrNull() ?: 0
            rangeTo = parts.getOrNull(1)?.toLongOrNull() ?: Long.MAX_VALUE
        } else {
            rangeFrom = 0L
            rangeTo = Long.MAX_VALUE
        }
        // A returned URL replaces the upstream target even when its response is null.
        interceptRange(realUrl, rangeFrom, rangeTo)?.also { (url, response) ->
            realUrl = url
            response?.also {
                return response
            }
        }
        val dataSource = dataSourceFactory.createDataSource()
        // Upstream is opened from byte 0 to its end with gzip allowed, whatever range was
        // requested.
        var contentLength = dataSource.open(DataSpec(realUrl, 0, -1, null, DataSpec.FLAG_ALLOW_GZIP))
        // A chunked transfer makes the length unknown (-1). Otherwise the first Content-Length
        // value overrides the length that open returned.
        if (dataSource.b()["Transfer-Encoding"]?.contains("chunked") == true) {
            contentLength = -1
        } else {
            contentLength = dataSource.b()["Content-Length"]?.get(0)?.toLong() ?: contentLength
        }
        val response = ProxyServer.DataSourceResponse(
            Response.Status.OK,
            dataSource,
            contentLength
        )
        // Copies only the first value of each entry, and skips entries with a null key.
        for (entry in dataSource.b().entries) {
            entry.value.takeIf { entry.key != null && it.size >= 1 }?.also {
                response.addHeader(entry.key, entry.value[0])
            }
        }
        return response
    }

    /**
     * A code that matches no Status value becomes NOT_FOUND, and the status description is used as
     * the plain-text body.
     */
    fun errorResponse(requestStatus: Int): Response {
        val status = Response.Status.values().firstOrNull { it.requestStatus == requestStatus }
            ?: Response.Status.NOT_FOUND
        return newFixedLengthResponse(
            status,
            "text/plain",
            status.description
        )
    }
}
