/*
 * Wraps an ExoPlayer DataSource so a DataInterceptor can inspect or replace each request and its
 * response. open turns the DataSpec into an interceptor request and passes a callback that opens
 * upstream and exposes its bytes as a length-limited stream. If the interceptor returns null,
 * upstream is opened directly with the original DataSpec. read, getUri and getResponseHeaders use
 * the stored response when there is one and fall back to upstream otherwise. close clears that
 * state so the same source can be opened again.
 */
package com.naver.prismplayer.player.upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.naver.prismplayer.player.DataInterceptor
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException
import java.io.InputStream

class DataInterceptorSource(
    private val upstream: DataSource,
    private val interceptor: DataInterceptor,
    private val userData: Map<String, Any>,
) : DataSource {
    /**
     * Set just before any upstream.open call, even one that then throws, so that close calls
     * upstream.close exactly when an open was attempted.
     */
    private var upstreamOpened: Boolean = false
    private var response: DataInterceptor.Response? = null
    private var inputStream: InputStream? = null

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val request = DataSpecConverter.toInterceptorRequest(dataSpec, userData)
        val response: DataInterceptor.Response? = interceptor.intercept(request) { newRequest: DataInterceptor.Request ->
            this.upstreamOpened = true
            // This length bounds the LimitedInputStream. When it is positive, it also replaces a
            // differing Content-Length in the upstream headers.
            val upstreamLength = upstream.open(DataSpecConverter.toExoDataSpec(newRequest))
            DataInterceptor.Response(
                newRequest,
                LimitedInputStream(upstream, upstreamLength),
                upstreamLength,
                withContentLength(upstream.getResponseHeaders(), upstreamLength),
            )
        }

        if (response == null) {
            // 별도의 intercept 요청 없는 경우, prev upstream의 InputStream을 그대로 사용
            // When there is no response() call from Interceptor, use previous upstream InputStream
            upstreamOpened = true
            // inputStream stays null on this path, so read goes straight to upstream.
            return upstream.open(dataSpec)
        }

        // IO error 등으로 중간에 내려온 경우 Throw가 필요
        // throw exception
        response.error?.let {
            throw it
        }
        // Headers are fixed again because the interceptor may return its own length. For example,
        // length 500 with Content-Length 480 yields Content-Length 500.
        this.response = response.copy(headers = withContentLength(response.headers, response.length))
        this.inputStream = response.data

        return response.length
    }

    @Throws(IOException::class)
    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        return inputStream?.read(target, offset, length) ?: upstream.read(target, offset, length)
    }

    override fun close() {
        // The stream's close error is held back so that upstream is still closed and the response
        // cleared before it is rethrown.
        var raiseException: Throwable? = null
        try {
            inputStream?.close()
        } catch (throwable: Throwable) {
            raiseException = throwable
        }
        inputStream = null

        if (upstreamOpened) {
            upstreamOpened = false
            upstream.close()
        }
        response = null
        if (raiseException != null) {
            throw raiseException
        }
    }

    override fun getUri(): Uri? {
        return response?.request?.uri ?: upstream.getUri()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        // When a response exists, the result is a new map with copied value lists. Otherwise the
        // upstream headers are returned.
        response?.headers?.let { headers ->
            return headers.mapValues { (_, value) ->
                value.toList()
            }.toMutableMap()
        } ?: return upstream.getResponseHeaders()
    }

    /** Length를 재정의하기 위해 필요 */
    /** Needs to redefine a length */
    private fun withContentLength(
        headers: Map<String, List<String>>,
        length: Long,
    ): Map<String, List<String>> {
        val contentLength = headers["Content-Length"]
            ?.getOrNull(0)
            ?.toLongOrNull()

        // Content-Length 1000 with length 800 becomes 800, and a missing header gets 800. Length
        // -1 (unknown) or 0 leaves the headers unchanged, and so does a value that already
        // matches.
        return if (contentLength == null || contentLength != length) {
            return if (length <= 0L) {
                // 0 이하는 contentLength가 재정의가 안됨
                // do not modify contentLength
                headers
            } else {
                headers.toMutableMap().also { map ->
                    map["Content-Length"] = listOf(length.toString())
                }
            }
        } else {
            headers
        }
    }

    class Factory(
        private val upstreamFactory: DataSource.Factory,
        private val interceptor: DataInterceptor,
        private val userData: Map<String, Any>,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return DataInterceptorSource(upstreamFactory.createDataSource(), interceptor, userData)
        }
    }
}
