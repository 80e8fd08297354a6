/*
 * Runs one blocking HTTP request through HttpURLConnection and turns the reply into an
 * HttpResponse, or throws HttpException on connect failure, cancellation or a non-2xx status.
 * execute parses the URL, may add a cookie, opens the connection, reads the status and headers,
 * then reads the body from the input or error stream. A shared AtomicBoolean is checked between
 * these steps, so disposing the executeAsSingle subscription stops the work at the next
 * checkpoint. In debug mode with a logging prefix, request and reply are gathered in one
 * StringBuilder and flushed together.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.net.getCookieForJavaUri
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.prettyPrintJson
import com.naver.prismplayer.utils.prettyPrintXml
import com.naver.prismplayer.utils.resolveUrl
import com.naver.prismplayer.utils.unsubscribeOnIo
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads

class HttpRequest @JvmOverloads constructor(
  val url: String,
  val headers: Map<String, String> = emptyMap(),
  val method: String,
  val body: String?,
  val hmac: String? = null,
  val allowCrossProtocolRedirects: Boolean = false,
  val connectTimeoutMillis: Int = 15000,
  val readTimeoutMillis: Int = 15000,
  val logging: String? = null,
  val withCookie: Boolean = true,
  val encodeQueries: Boolean = true,
) {
  /**
   * Called after each blocking step; a set flag disconnects and reports cancellation as
   * HttpException code -112.
   */
  private fun checkCanceled(isCanceled: AtomicBoolean, connection: HttpURLConnection) {
    if (isCanceled.get()) {
      quite { connection.disconnect() }
      throw HttpException(-112)
    }
  }

  private fun flushLog(
    httpLog: StringBuilder?,
    requestTime: Long,
    responseCode: Int,
    responseMessage: String?,
    responseHeaders: Map<String, String>,
    logging: String,
    body: String,
    contentType: String = ""
  ) {
    // A null builder means logging is off, so nothing is written.
    httpLog ?: return

    // Dividing by 1000.0 turns the millisecond difference into seconds, e.g. 1500 becomes 1.5.
    httpLog.appendLine(
      "<<< elapsed-time=${(TimeKeeper.INSTANCE.getElapsedTime() - requestTime) / 1000.0} seconds"
    )
    httpLog.appendLine("HTTP $responseCode $responseMessage")

    httpLog.appendHeaders(responseHeaders)

    // Only JSON and XML bodies are pretty-printed; contentType defaults to empty, so error
    // replies, which pass no type, are logged as raw text.
    if (contentType.contains("application/json")) {
      httpLog.appendMultilineText(prettyPrintJson(body))
    } else if (contentType.contains("application/xml")) {
      httpLog.appendMultilineText(prettyPrintXml(body))
    } else {
      httpLog.appendMultilineText(body)
    }

    httpLog.flush(logging)
  }

  /**
   * The fresh flag is reachable by nothing else, so this call cannot be canceled.
   */
  fun execute(): HttpResponse = execute(isCanceled = AtomicBoolean(false))

  internal fun execute(isCanceled: AtomicBoolean): HttpResponse {
    val parsedHttpUrl = url.toHttpUrl(encodeQueries)
    require(parsedHttpUrl != HttpUrl.EMPTY) { "httpUrl is empty" }

    // A Cookie header from the caller wins; the cookie store is consulted only when withCookie is
    // true and none was given, and the map is copied so the constructor's map is unchanged.
    val headers = if (!withCookie || headers.keys.contains("Cookie")) {
      headers
    } else {
      val cookie = getCookieForJavaUri(parsedHttpUrl.toURI())

      if (cookie != null) {
        headers.toMutableMap().apply { put("Cookie", cookie) }.toMap()
      } else {
        headers
      }
    }
    // Logging needs both the player's debug flag and a non-null prefix.
    val loggingEnabled = PrismPlayer.requireInstance().isDebug && logging != null
    val log = if (loggingEnabled) StringBuilder() else null
    val logPrefix = logging ?: ""

    var responseCode = 0
    var responseMessage: String?
    val responseHeaders: Map<String, String>
    val requestTime = TimeKeeper.INSTANCE.getElapsedTime()
    // The hmac-resolved URL is used both for the connection and the log line.
    val effectiveUrl = parsedHttpUrl.toString().resolveUrl(hmac)

    if (loggingEnabled && log != null) {
      log.appendLine("HTTP $method $effectiveUrl")
      log.appendHeaders(headers)
      log.appendLine("----")
      log.appendMultilineText(body)
    }

    // Any failure while opening the connection becomes HttpException code -111 with the URL in the
    // message.
    val connection = try {
      makeConnection(
        url = effectiveUrl,
        headers = headers,
        body = body,
        method = method,
        allowCrossProtocolRedirects = allowCrossProtocolRedirects,
        connectTimeoutMillis = connectTimeoutMillis,
        readTimeoutMillis = readTimeoutMillis
      )
    } catch (e: Exception) {
      throw HttpException(
        code = -111,
        message = "Unable to connect to $effectiveUrl",
        cause = e
      )
    }

    checkCanceled(isCanceled, connection)

    try {
      // Reading the status can fail on network errors, which are reported with the same -111 code
      // after disconnecting.
      responseCode = connection.responseCode
      responseMessage = connection.responseMessage
    } catch (e: Exception) {
      quite { connection.disconnect() }
      throw HttpException(
        code = -111,
        message = "Unable to connect to $effectiveUrl",
        cause = e
      )
    }

    checkCanceled(isCanceled, connection)

    // Headers are read by index until a null key; for a repeated name getHeaderField(key) returns
    // its last value, so each key keeps one value.
    mutableMapOf<String, String>().also { map ->
      var index = 0

      while (true) {
        val key = connection.getHeaderFieldKey(index)

        if (key == null) {
          // index 0 may hold the status line, which has no key
          if (index == 0 && connection.getHeaderField(0) != null) {
            index += 1
            continue
          }
          break
        }

        connection.getHeaderField(key)?.let { value ->
          map[key] = value
        }

        index += 1
      }

      responseHeaders = map
    }

    // Only statuses 200 through 299 yield an HttpResponse; a null body becomes an empty string.
    if (responseCode in 200..299) {
      val contentType = connection.contentType ?: ""
      val (responseBody, inputStream) = connection.readBody(connection.inputStream)

      quite { inputStream.close() }

      // A cancel during the body read is noticed here, before the response is built.
      checkCanceled(isCanceled, connection)

      val response = HttpResponse(
        responseCode = responseCode,
        contentType = contentType,
        headers = responseHeaders,
        body = responseBody ?: ""
      )

      quite { connection.disconnect() }
      // The log is flushed last, so its elapsed time includes the body read.
      flushLog(log, requestTime, responseCode, responseMessage, responseHeaders, logPrefix, responseBody ?: "", contentType)

      return response
    } else {
      // errorStream may be null, so the body is read from inputStream instead, or is empty when
      // that cannot be read either.
      val bodyStream = connection.errorStream ?: try {
        connection.inputStream
      } catch (e: IOException) {
        ByteArrayInputStream(ByteArray(0))
      }
      val (responseBody, inputStream) = connection.readBody(bodyStream)

      quite { inputStream.close() }
      quite { connection.disconnect() }
      flushLog(log, requestTime, responseCode, responseMessage, responseHeaders, logPrefix, responseBody ?: "")

      // Status line, each header line and the body each end with a newline, e.g. "HTTP 404 Not
      // Found" then "Content-Type: text/html".
      val errorMessage = buildString {
        append("HTTP $responseCode $responseMessage")
        appendLine()

        responseHeaders.forEach { (name, value) ->
          append("$name: $value")
          appendLine()
        }

        append(responseBody ?: "")
        appendLine()
      }

      // Status, headers and body go into the exception so callers can inspect the failed reply.
      throw HttpException(
        code = responseCode,
        headers = responseHeaders,
        body = responseBody ?: "",
        message = errorMessage
      )
    }
  }

  /**
   * Disposing sets the flag that execute checks, so a running request aborts at its next
   * checkpoint.
   */
  fun executeAsSingle(): Single<HttpResponse> {
    val isCanceled = AtomicBoolean(false)

    return Single.create { emitter ->
      if (emitter.isDisposed) {
        return@create
      }

      try {
        val response = execute(isCanceled)

        // execute can finish after disposal, so results go only to a subscriber that is still
        // attached.
        if (!emitter.isDisposed) {
          emitter.onSuccess(response)
        }
      } catch (e: Exception) {
        if (!emitter.isDisposed) {
          emitter.onError(e)
        }
      }
    }.unsubscribeOnIo()
      .observeOnMain()
      .doOnDispose { isCanceled.set(true) }
  }
}
