/*
 * Logs the HTTP traffic of an observed data source as request and response lines, plus a capped
 * dump of small bodies. onOpen uses the URI's file extension and the allow, deny and simplified
 * sets to decide whether to trace a request, and stores currentUri if so. onOpened, onRead and
 * onClose act only while currentUri is set. onOpened logs status and headers and may allocate a
 * buffer, onRead copies read bytes into it, and onClose prints the buffer, then clears all
 * per-request state. onError logs failures by exception type.
 */
package com.naver.prismplayer.player.upstream

import android.net.Uri
import android.webkit.CookieManager
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.naver.exoplayer.upstream.ObservableDataSource
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.closeQuietly
import com.naver.prismplayer.utils.hexDumpLines
import com.naver.prismplayer.utils.toLowerUs
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringReader

class DataSourceObserver(
    private val tag: String,
    private val maxLines: Int = 30,
    private val maxBufferSize: Long = 20 * 1024L,
    private val allowList: Set<String> = setOf(
        "m3u8",
        "ts",
        "mpd",
        "mp4",
        "m4v",
        "m4a",
        "mp3",
        "aac",
        "key",
    ),
    private val denyList: Set<String> = emptySet(),
    private val simplifiedList: Set<String> = emptySet(),
) : ObservableDataSource.Listener {
    companion object {
        /**
         * Besides any text/ type, bodies with these content types are printed as text lines rather
         * than as a hex dump.
         */
        val TEXT_CONTENT_TYPES = setOf(
            "application/xml", "application/json",
            "application/x-mpegurl", "application/vnd.apple.mpegurl",
            "application/dash+xml",
        )
    }

    /**
     * Non-null only while a traced request is in progress. It is set in onOpen and cleared in
     * onClose.
     */
    var currentUri: Uri? = null
    var isTextContent: Boolean = false
    var isSimplified: Boolean = false
    /**
     * Set in onOpened. If it is still null when onClose runs, the request is logged as failed.
     */
    var responseUri: Uri? = null
    var buffer: ByteArrayOutputStream? = null

    override fun onOpened(
        dataSpec: DataSpec?,
        contentLength: Long,
        headers: MutableMap<String, MutableList<String>>?,
    ) {
        if (currentUri != null) {
            // A null DataSpec leaves responseUri null, so onClose reports this request as failed.
            val responseUri = dataSpec?.uri ?: return
            this.responseUri = responseUri

            // the status line is stored without a header name
            val code = headers?.entries
                ?.firstOrNull { it.key.isNullOrBlank() }
                ?.value?.get(0) ?: "OK"
            Logger.verbose(tag, "<<< HTTP $code $contentLength $responseUri")
            // Simplified requests log only the status line and get no buffer, so onClose prints no
            // body for them.
            if (isSimplified) {
                return
            }
            headers?.forEach { (key, value) ->
                if (!key.isNullOrBlank()) {
                    Logger.verbose(tag, "<<<     ${key}: $value")
                }
            }

            val type = headers?.get(com.google.common.net.HttpHeaders.CONTENT_TYPE)
                ?.get(0)
                ?.toLowerUs()
            isTextContent = (type != null && (type.startsWith("text/") || type in TEXT_CONTENT_TYPES))
            // The size comes from contentLength, or from the Content-Length header when
            // contentLength is unknown. For example, -1 with a header of 512 gives 512. Text of
            // unknown size gets 1024, which is only the initial capacity.
            var bufferSize = if (contentLength <= 0) {
                headers?.get("Content-Length")
                    ?.get(0)
                    ?.toIntOrNull() ?: 0
            } else {
                contentLength.toInt()
            }
            if (isTextContent && bufferSize <= 0) {
                bufferSize = 1024
            }
            // Only sizes from 1 to maxBufferSize - 1 are buffered. With the default 20480, a
            // 30000-byte segment gets no buffer, so onRead keeps nothing and onClose prints no
            // body.
            if (bufferSize in 1 until maxBufferSize) {
                buffer = ByteArrayOutputStream(bufferSize)
            }
        }
    }

    override fun onRead(
        buffer: ByteArray?,
        offset: Int,
        bufferSize: Int,
        readLength: Int,
    ) {
        // Bytes are kept only while a request is traced and a buffer exists. The stream grows past
        // its initial size if more data arrives.
        if (currentUri != null && buffer != null && readLength > 0) {
            this.buffer?.write(buffer, offset, readLength)
        }
    }

    override fun onClose(uri: Uri?) {
        // Requests that are not traced leave all state untouched.
        val current = currentUri ?: return
        if (responseUri == null) {
            if (current != null) {
                Logger.debug(tag, "[FAIL] $currentUri")
            }
        } else if (!isSimplified) {
            // Text bodies are decoded with the platform default charset and split into lines.
            // Other bodies become hex-dump lines.
            val lines: List<String> = if (isTextContent) {
                buffer?.toString()?.let { StringReader(it).readLines() } ?: emptyList()
            } else {
                val lines = mutableListOf<String>()
                buffer?.toByteArray()?.hexDumpLines { lines += it }
                lines
            }
            // With maxLines 30 and 50 lines, the first 15 and the last 15 are printed and 20 are
            // reported as skipped.
            if (lines.size > maxLines) {
                lines.take(maxLines / 2).forEach {
                    Logger.verbose(tag, "      $it")
                }
                Logger.warn(tag, "      ...skip ${lines.size - maxLines} lines")
                lines.takeLast(maxLines / 2).forEach {
                    Logger.verbose(tag, "      $it")
                }
            } else {
                lines.forEach {
                    Logger.verbose(tag, "      $it")
                }
            }
        }
        // Clearing this state lets the next onOpen start a fresh trace.
        buffer?.closeQuietly()
        buffer = null
        responseUri = null
        currentUri = null
    }

    override fun onOpen(dataSpec: DataSpec?) {
        // Nothing is traced while logging is off, so the other callbacks do nothing.
        if (Logger.isEnabled() && dataSpec != null) {
            // Takes the text after the last dot of the final path segment, lowercased. For
            // example, /v/seg12.TS gives ts, and a segment without a dot gives no extension, which
            // the default allowList does not match.
            val ext = dataSpec.uri.lastPathSegment
                ?.substringAfterLast('.', "")
                ?.toLowerUs()
                ?: ""
            // All requests are traced when both sets are empty. Otherwise the extension must be in
            // allowList and absent from denyList, so an empty allowList with a non-empty denyList
            // traces nothing.
            if ((allowList.isEmpty() && denyList.isEmpty())
                || (ext in allowList && ext !in denyList)
            ) {
                this.currentUri = dataSpec.uri
                this.isSimplified = ext in simplifiedList
                val statement = StringBuilder().append(">>> ").apply {
                    append("HTTP ${dataSpec.httpMethodString}")
                    // The range is printed only for a partial request. For example, position 100
                    // with length 200 prints 100/200.
                    if (dataSpec.position != 0L || dataSpec.length != -1L) {
                        append(" ${dataSpec.position}/${dataSpec.length}")
                    }
                    append(" ${dataSpec.uri}")
                }.toString()
                Logger.verbose(tag, statement)
                if (!isSimplified) {
                    dataSpec.httpRequestHeaders.forEach { (key, value) ->
                        Logger.verbose(tag, ">>>     ${key}: $value")
                    }
                    // The cookie comes from the WebView CookieManager. Any failure there is
                    // swallowed and only omits this line.
                    val cookie = runCatching { CookieManager.getInstance().getCookie("${dataSpec.uri}") }.getOrNull()
                    if (cookie != null) {
                        Logger.verbose(tag, ">>>     Cookie: $cookie")
                    }
                }
            }
        }
    }

    /**
     * The two specific exceptions are subclasses of HttpDataSourceException, so they must be
     * matched before it.
     */
    override fun onError(exception: IOException?) {
        when (exception) {
            is HttpDataSource.InvalidResponseCodeException -> {
                Logger.debug(tag, "<<< HTTP ${exception.responseCode} ${exception.responseMessage} ${exception.dataSpec.uri}")
                exception.headerFields.forEach {
                    if (it.key.isNotEmpty()) {
                        Logger.debug(tag, "<<<     ${it.key}: ${it.value}")
                    }
                }
                // A failure while dumping the response body is ignored, so the logging itself
                // never throws.
                runCatching {
                    exception.responseBody.hexDumpLines {
                        Logger.debug(tag, "<<<     $it")
                    }
                }
            }
            is HttpDataSource.InvalidContentTypeException -> {
                Logger.debug(tag, "<<< HTTP ERROR ${exception.dataSpec.uri}, Invalid ContentType: ${exception.contentType}}")
            }
            is HttpDataSource.HttpDataSourceException -> {
                Logger.debug(tag, "<<< HTTP ERROR $currentUri, ${PlaybackException.getErrorCodeName(exception.reason)}")
            }
            else -> {
                Logger.debug(tag, "<<< HTTP ERROR $currentUri, ${exception}}")
            }
        }
    }
}
