/*
 * Runs a local HTTP proxy that forwards GET requests to a real server through an ExoPlayer
 * DataSource and streams the upstream headers and body back to the client. startProxy picks a free
 * port and starts a NanoHTTPD server. On looperScheduler it then records the real server URL, the
 * proxy URL and the factory, and installs handleHttpGet as the session handler. Each request keeps
 * its path and query but takes the real server's scheme and authority, opens a DataSource and
 * wraps it in a DataSourceResponse. stop cancels a pending start and shuts the server down on an
 * IO thread.
 */
package com.naver.prismplayer.player.proxy

import android.net.Uri
import io.reactivex.functions.Function as Mapper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.scheduler.runOnIoThread
import fi.iki.elonen.NanoHTTPD
import com.naver.prismplayer.utils.build
import com.naver.prismplayer.utils.plusAssign
import com.naver.prismplayer.utils.unsubscribeOnIo
import io.reactivex.disposables.CompositeDisposable
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.ServerSocket
import java.util.logging.Level
import io.reactivex.Single
import com.naver.prismplayer.scheduler.looperScheduler

/**
 * domain is the host written into proxyUrl, so clients reach the proxy through it; it defaults to
 * the loopback address.
 */
class ProxyServer(private val domain: String = "127.0.0.1") {
    /**
     * Holds the startup subscription so stop can cancel a start that has not finished.
     */
    private val disposables = CompositeDisposable()

    /**
     * A non-null server means a proxy is running, and startProxy reuses it instead of starting
     * another.
     */
    var server: SessionHttpServer? = null
    var dataSourceFactory: DataSource.Factory? = null
    /**
     * Stays Uri.EMPTY until the first start reaches its subscribe callback.
     */
    var proxyUrl: Uri = Uri.EMPTY

    /**
     * Read on NanoHTTPD request threads while startProxy may replace it, so access goes through
     * the synchronized accessors below.
     */
    private var _realServerUrl: Uri = Uri.EMPTY

    @Synchronized
    private fun getRealServerUrl(): Uri = _realServerUrl.buildUpon().build()

    @Synchronized
    private fun setRealServerUrl(realServerUrl: Uri) {
        _realServerUrl = realServerUrl.buildUpon().build()
    }

    /**
     * Runs on a NanoHTTPD request thread; anything it throws is turned into a 500 response by
     * SessionHttpServer.serve.
     */
    private fun handleHttpGet(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        Logger.error("ProxyPlayer", "HTTP GET: ${session.uri}, ${session.queryParameterString}")
        // Same path and query as the request, but pointed at the real server
        val dataSpec = DataSpec.Builder()
                .setUri(proxyUrl.build {
                    path(session.uri)
                    val queryParameters = session.queryParameterString
                    // Only a non-empty query is set; otherwise the URL keeps proxyUrl's query,
                    // which is empty because proxyUrl is parsed from scheme, host and port only.
                    if (queryParameters.isNullOrEmpty().not()) {
                        encodedQuery(queryParameters)
                    }
                    // Path, query, scheme and authority are replaced, the rest comes from proxyUrl;
                    // e.g. a request for /seg/1.ts with query q=1 goes to the real server's
                    // scheme and authority at /seg/1.ts?q=1.
                    scheme(getRealServerUrl().scheme)
                    encodedAuthority(getRealServerUrl().authority)
                })
                .setPosition(0)
                .setLength(-1L)
                .setKey(null)
                .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                .build()

        // Throws when no factory has been set, which the caller reports as a 500.
        val dataSourceFactory = dataSourceFactory ?: throw IllegalStateException()

        val dataSource = dataSourceFactory?.createDataSource() ?: throw IllegalStateException()
        // Connects upstream; openLength is the length the source reports, which may be unknown.
        val openLength = dataSource.open(dataSpec)

        val response = DataSourceResponse(
                NanoHTTPD.Response.Status.OK,
                dataSource,
                if (dataSource.getResponseHeaders()["Transfer-Encoding"]?.contains("chunked") != true) {
                    // A Content-Length header wins over openLength, e.g. "1024" gives 1024; a
                    // chunked upstream gives -1. A header that does not parse as a number throws
                    // and becomes a 500.
                    dataSource.getResponseHeaders()["Content-Length"]?.get(0)?.toLong() ?: openLength
                } else -1
        )
        // Only the first value of each header is added; a null key is skipped.
        dataSource.getResponseHeaders().forEach { (t, u) ->
            if (t != null && u.size >= 1) {
                response.addHeader(t, u[0])
            }
        }
        return response
    }

    /**
     * When a server already runs, this only swaps the target and factory and calls back at once
     * with the existing proxyUrl. Otherwise the callback runs on looperScheduler, with Uri.EMPTY
     * and the error if choosing a port or starting the server fails.
     */
    fun startProxy(realServerUrl: Uri, dataSourceFactory: DataSource.Factory, callback: (Uri, Throwable?) -> Unit) {
        if (server != null) {
            setRealServerUrl(realServerUrl)
            this.dataSourceFactory = dataSourceFactory
            callback.invoke(proxyUrl, null)
            return
        }
        disposables += Single.just("").map {
            // Let the system pick a free local port
            val port = ServerSocket(0).let {
                val port = it.localPort
                // The probe socket is closed so NanoHTTPD can bind the same port.
                it.close()
                port
            }

            SessionHttpServer(port).apply {
                start()
                // server is set before the handler exists; requests arriving in between fall
                // through to NanoHTTPD's default serve.
                server = this
            }
            port
        }.unsubscribeOnIo()
                .observeOn(looperScheduler)
                .subscribe({ port ->
                    setRealServerUrl(realServerUrl)
                    proxyUrl = Uri.parse("http://$domain:$port")
                    this.dataSourceFactory = dataSourceFactory
                    Logger.error("ProxyPlayer", "HTTPD started: $proxyUrl, real: $realServerUrl")
                    // Installed last, after the real URL and factory are set, so handleHttpGet
                    // never sees them missing on first start.
                    server?.sessionHandler = Mapper {
                        handleHttpGet(it)
                    }

                    callback.invoke(proxyUrl, null)
                }, {
                    Logger.warn("ProxyPlayer", "HTTPD error: $it")
                    callback.invoke(Uri.EMPTY, it)
                })
    }

    /**
     * server is cleared right away so a following startProxy builds a new server, while the slow
     * shutdown runs on an IO thread.
     */
    fun stop() {
        disposables.clear()

        val server = server ?: return
        this.server = null
        runOnIoThread {
            Logger.error("ProxyPlayer", "HTTPD stop...")
            server.stop()
            Logger.error("ProxyPlayer", "HTTPD stop...done")
        }
    }

    class SessionHttpServer(port: Int) : NanoHTTPD(port) {
        @get:Synchronized
        @set:Synchronized
        var sessionHandler: Mapper<IHTTPSession, Response>? = null

        init {
            // Turns off NanoHTTPD's java.util.logging output.
            java.util.logging.Logger.getLogger(NanoHTTPD::class.java.name).level = Level.OFF
        }

        override fun serve(session: IHTTPSession): Response {
            val sessionHandler = sessionHandler
            // Non-GET requests, or any request arriving before a handler is installed, get
            // NanoHTTPD's default response.
            return if (session.method != Method.GET || sessionHandler == null) {
                super.serve(session)
            } else {
                try {
                    sessionHandler.apply(session)
                } catch (e: Exception) {
                    // Any exception from the handler becomes a plain-text 500.
                    newFixedLengthResponse(
                            Response.Status.INTERNAL_ERROR, "text/plain", "Internal Server Error"
                    )
                }
            }
        }
    }

    /**
     * The body is the DataSource read through DataSourceInputStream, with no MIME type.
     */
    class DataSourceResponse(
            status: NanoHTTPD.Response.IStatus?,
            private val dataSource: DataSource,
            length: Long = -1
    ) : NanoHTTPD.Response(status, null,
            DataSourceInputStream(dataSource), length) {
        private fun hasChunkedEncoding(): Boolean {
            return dataSource.getResponseHeaders()["Transfer-Encoding"]?.any { it.equals("chunked", true) } == true
        }

        /**
         * Copies 16 KiB at a time until the stream returns -1.
         */
        private fun copyBody(stream: OutputStream) {
            val buff = ByteArray(16384)
            while (true) {
                val read = data.read(buff)
                if (read < 0) return
                stream.write(buff, 0, read)
            }
        }

        // Writes the upstream response headers as they are, then the body
        override fun send(outputStream: OutputStream) {
            if (status == null) {
                throw Error("sendResponse(): Status can't be null.")
            }
            val writer = PrintWriter(BufferedWriter(OutputStreamWriter(outputStream)), false)
            // The status line uses OK's description whatever status was passed in.
            writer.append("HTTP/1.1 ").append(NanoHTTPD.Response.Status.OK.getDescription())
                    .append(" \r\n")
            (dataSource.getResponseHeaders() ?: emptyMap()).forEach { entry ->
                if (entry.key != null) {
                    writer.append(entry.key).append(": ")
                    // Multiple values are joined on one line, e.g. ["a", "b"] gives "a, b".
                    entry.value.forEachIndexed { index, value ->
                        if (index > 0) {
                            writer.append(", ")
                        }
                        writer.append(value)
                    }
                    writer.append("\r\n")
                }
            }
            writer.append("\r\n")
            writer.flush()
            // The copied Transfer-Encoding header promises chunk framing, so the body is re-framed
            // to match it and ends with a terminating chunk.
            if (hasChunkedEncoding()) {
                val chunkedStream = ChunkedOutputStream(outputStream)
                copyBody(chunkedStream)
                chunkedStream.finish()
            } else {
                copyBody(outputStream)
            }
            outputStream.flush()
            // Closing data closes the underlying DataSource.
            data.close()
        }
    }

    // NanoHTTPD.Response.ChunkedOutputStream is package-private in nanohttpd 2.3.1: the same
    // chunk framing (hex size line, data, CRLF; a zero-size chunk ends the body).
    private class ChunkedOutputStream(out: OutputStream) : java.io.FilterOutputStream(out) {
        /**
         * A single byte goes out as its own one-byte chunk.
         */
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        override fun write(b: ByteArray, off: Int, len: Int) {
            // An empty write is skipped because a zero-size chunk would end the body early.
            if (len == 0) return
            // The size is written in hex, e.g. 16384 becomes "4000\r\n".
            out.write(String.format("%x\r\n", len).toByteArray())
            out.write(b, off, len)
            out.write("\r\n".toByteArray())
        }

        fun finish() = out.write("0\r\n\r\n".toByteArray())
    }

    class DataSourceInputStream(private val dataSource: DataSource) : InputStream() {
        private val singleByte = ByteArray(1)
        private var closed = false

        private var bytesRead: Long = 0

        @Throws(IOException::class)
        override fun read(): Int {
            // Masking to 0..255 keeps a 0xFF byte from being read as -1, the end-of-stream value.
            return if (read(singleByte) != -1) {
                singleByte[0].toInt() and 0xFF
            } else -1
        }

        @Throws(IOException::class)
        override fun read(buffer: ByteArray): Int {
            return read(buffer, 0, buffer.size)
        }

        @Throws(IOException::class)
        override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
            val read = dataSource.read(buffer, offset, readLength)
            return if (read != -1) {
                bytesRead += read.toLong()
                read
            } else -1
        }

        @Throws(IOException::class)
        override fun close() {
            // The flag makes close idempotent, so the DataSource is closed at most once.
            if (!closed) {
                dataSource.close()
                closed = true
            }
        }
    }

}
