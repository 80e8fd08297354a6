/*
 * Sends HTTP GET and POST requests over HttpURLConnection instrumented by Firebase Performance,
 * and provides helpers for logging and reading responses. The Uri, HttpUrl and String extensions
 * only convert the target to a string and forward to Http.get or Http.post. The internal
 * makeConnection either lets the connection follow redirects itself or, when cross-protocol
 * redirects are allowed, follows them by hand through handleRedirect. readBody uses hasTextBody to
 * decide whether to decode a response as text, unwrapping gzip when needed, and the StringBuilder
 * helpers format text that flush then sends to Logger one line at a time.
 */
@file:JvmName("NotOkHttp")

package com.naver.prismplayer.api

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.readString
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_SEE_OTHER
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

/**
 * The check compares counter before incrementing it, so up to 21 connections are made; the 22nd
 * attempt throws with the message "Too many redirects: 22".
 */
private const val MAX_REDIRECTS = 20

@JvmOverloads
fun Uri.httpGet(
    headers: Map<String, String> = emptyMap(),
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null,
    withCookie: Boolean = true,
    encodeQueries: Boolean = true
) = Http.get(toString(), headers, hmac, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis, logging, withCookie, encodeQueries)

@JvmOverloads
fun HttpUrl.httpGet(
    headers: Map<String, String> = emptyMap(),
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null,
    withCookie: Boolean = true,
    encodeQueries: Boolean = true
) = Http.get(toString(), headers, hmac, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis, logging, withCookie, encodeQueries)

/**
 * Unlike the Uri and HttpUrl variants, this one defaults headers to Http.headers() instead of an
 * empty map.
 */
@JvmOverloads
fun String.httpGet(
    headers: Map<String, String> = Http.headers(),
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null,
    withCookie: Boolean = true,
    encodeQueries: Boolean = true
) = Http.get(this, headers, hmac, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis, logging, withCookie, encodeQueries)

/**
 * Http.post takes logging before allowCrossProtocolRedirects, so the arguments are reordered here;
 * POST helpers do not take cookie or query-encoding options.
 */
@JvmOverloads
fun Uri.httpPost(
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null
) = Http.post(toString(), headers, body, hmac, logging, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis)

@JvmOverloads
fun HttpUrl.httpPost(
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null
) = Http.post(toString(), headers, body, hmac, logging, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis)

@JvmOverloads
fun String.httpPost(
    headers: Map<String, String> = emptyMap(),
    body: String,
    hmac: String? = null,
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000,
    logging: String? = null
) = Http.post(this, headers, body, hmac, logging, allowCrossProtocolRedirects, connectTimeoutMillis, readTimeoutMillis)

/**
 * The result is never null: when the builder cannot be created, HttpUrl.EMPTY is returned.
 */
fun String.toHttpUrl(encodeQueries: Boolean = true) = HttpUrl.newBuilder(Uri.parse(this), encodeQueries)?.build() ?: HttpUrl.EMPTY

fun Uri.toHttpUrl(encodeQueries: Boolean = true) = HttpUrl.newBuilder(this, encodeQueries)?.build() ?: HttpUrl.EMPTY

internal fun makeConnection(
    url: String,
    headers: Map<String, String> = emptyMap(),
    body: String? = null,
        method: String = "GET",
    allowCrossProtocolRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000
): HttpURLConnection {
    // HttpURLConnection does not follow redirects that switch between http and https, so only this
    // branch lets it follow redirects itself; both branches pass allowGzip false, which requests
    // identity encoding.
    if (!allowCrossProtocolRedirects) {
        return makeConnection(URL(url), headers, body, method, false, true, connectTimeoutMillis, readTimeoutMillis)
    }
    var counter = 0
    var redirectUrl = URL(url)
    var redirectBody = body
    var redirectMethod = method
    do {
        if (counter++ > MAX_REDIRECTS) {
            throw NoRouteToHostException("Too many redirects: $counter")
        }
        val connection = makeConnection(redirectUrl, headers, redirectBody, redirectMethod, false, false, connectTimeoutMillis, readTimeoutMillis)
        // Reading responseCode sends the request and blocks until the status line arrives.
        val responseCode = connection.responseCode
        val location = connection.getHeaderField("Location")
        when {
            // This branch covers non-GET/HEAD methods and non-redirect codes; inside it, only a
            // POST answered with 300 to 303 is retried, and everything else is returned
            // unfollowed, e.g. a POST answered with 307 or 308.
            redirectMethod != "GET" && redirectMethod != "HEAD" ||
                responseCode != HTTP_MULT_CHOICE &&
                responseCode != HTTP_MOVED_PERM &&
                responseCode != HTTP_MOVED_TEMP &&
                responseCode != HTTP_SEE_OTHER &&
                responseCode != 307 &&
                responseCode != 308 -> {
                when {
                    redirectMethod == "POST" &&
                        (responseCode == HTTP_MULT_CHOICE ||
                            responseCode == HTTP_MOVED_PERM ||
                            responseCode == HTTP_MOVED_TEMP ||
                            responseCode == HTTP_SEE_OTHER) -> {
                        connection.disconnect()
                        redirectUrl = handleRedirect(redirectUrl, location)
                        // A redirected POST is repeated as a GET without body
                        redirectBody = null
                        redirectMethod = "GET"
                    }
                    else -> return connection
                }
            }
            else -> {
                // A GET or HEAD answered with 300, 301, 302, 303, 307 or 308 is retried at the new
                // location with the same method and body.
                connection.disconnect()
                redirectUrl = handleRedirect(redirectUrl, location)
            }
        }
    } while (true)
}

private fun makeConnection(
    url: URL,
    headers: Map<String, String> = emptyMap(),
    httpBody: String? = null,
    httpMethod: String = "GET",
    allowGzip: Boolean = true,
    followRedirects: Boolean = false,
    connectTimeoutMillis: Int = 15000,
    readTimeoutMillis: Int = 15000
): HttpURLConnection {
    // The cast assumes an http or https URL, since only those connections are HttpURLConnection.
    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
    connection.connectTimeout = connectTimeoutMillis
    connection.readTimeout = readTimeoutMillis
    connection.requestMethod = httpMethod
    // Accept-Encoding is set after the caller's headers, so any caller value for it is
    // overwritten.
    headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
    if (allowGzip) {
        connection.setRequestProperty("Accept-Encoding", "gzip")
    } else {
        connection.setRequestProperty("Accept-Encoding", "identity")
    }
    val outputBytes = httpBody?.toByteArray(Charset.forName("UTF-8"))
    // Must be set before connect(); changing it afterwards has no effect on this request.
    connection.instanceFollowRedirects = followRedirects
    if (outputBytes != null) {
        connection.doOutput = true
        // The fixed length is the UTF-8 byte count, not the character count: "é" gives a
        // Content-Length of 2.
        connection.setFixedLengthStreamingMode(outputBytes.size)
        connection.connect()
        connection.outputStream.use { os ->
            os.write(outputBytes)
        }
    } else {
        connection.connect()
    }
    return connection
}

/**
 * Each entry becomes "key: value" plus a newline; an empty map appends nothing, and the builder is
 * returned for chaining.
 */
internal fun StringBuilder.appendHeaders(headers: Map<String, String>): StringBuilder {
    headers.forEach { (key, value) ->
        append(key)
        append(": ")
        append(value)
        append("\n")
    }
    return this
}

internal fun StringBuilder.appendMultilineText(
    text: String?,
    ellipsis: Boolean = false
): StringBuilder {
    var prev: String? = null
    // With ellipsis set, only adjacent repeats are dropped: "a\na\nb\na" appends a, b, a. Null
    // text appends nothing.
    text?.reader()?.readLines()?.forEach {
        if (!ellipsis || prev != it) {
            append(it)
            append("\n")
            prev = it
        }
    }
    return this
}

/**
 * The builder is not cleared, so calling this twice logs the same lines again.
 */
internal fun StringBuilder.flush(tag: String) {
    toString().reader().readLines().forEach {
        Logger.info(tag, it)
    }
}

/**
 * contentLength is -1 when the length is unknown, so a body counts only with a positive length or
 * an exact "chunked" Transfer-Encoding.
 */
private fun hasTextBody(c: HttpURLConnection): Boolean {
    when {
        c.contentLength > 0 -> Unit
        c.getHeaderField("Transfer-Encoding") == "chunked" -> Unit
        else -> return false
    }
    val contentType = c.contentType?.lowercase(Locale.US) ?: return false
    when {
        contentType.contains("application/xml") -> Unit
        contentType.contains("application/json") -> Unit
        contentType.contains("application/x-mpegurl") -> Unit
        contentType.startsWith("text/") -> Unit
        else -> return false
    }
    return true
}

/**
 * Relative locations are resolved against the current URL, so a Location of "/next" keeps the
 * current scheme and host; a missing Location or a non-http(s) result throws ProtocolException.
 */
private fun handleRedirect(url: URL, s: String?): URL {
    val location = s ?: throw ProtocolException("Null location redirect")
    val url1 = URL(url, location)
    val protocol = url1.protocol
    if (protocol != "https" && protocol != "http") {
        throw ProtocolException("Unsupported protocol redirect: $protocol")
    }
    return url1
}

fun String.prefix(prefix: String): String = if (prefix.isNotEmpty()) {
    "$prefix$this"
} else {
    this
}

/**
 * runCatching catches every Throwable from block and the result is discarded, so failures are
 * silently ignored.
 */
internal inline fun quite(block: () -> Unit) {
    runCatching { block() }
}

/**
 * A lone quote character both starts and ends with a quote, so it is returned unchanged; "abc
 * gains only a closing quote.
 */
fun String.quote(): String = when {
    startsWith("\"") && endsWith("\"") -> this
    startsWith("\"") -> "$this\""
    endsWith("\"") -> "\"$this"
    else -> "\"$this\""
}

/**
 * The default inputStream throws for error status codes, so callers wanting an error body must
 * pass errorStream. Non-text responses come back as null with the raw stream; otherwise the whole
 * body is read as a string.
 */
internal fun HttpURLConnection.readBody(stream: InputStream = inputStream): Pair<String?, InputStream> {
    if (!hasTextBody(this)) {
        return null to stream
    }
    val encoding = contentEncoding
    // The Content-Encoding comparison ignores case, so "GZIP" is also decompressed.
    val wrapped = if ("gzip".equals(encoding, true)) {
        GZIPInputStream(stream)
    } else {
        stream
    }
    return wrapped.readString() to wrapped
}
