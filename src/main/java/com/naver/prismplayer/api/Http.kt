/*
 * Builds HttpRequest values for GET and POST with shared defaults for timeouts, redirects and
 * logging. It also has helpers that assemble header maps and URL-encoded form bodies. A caller
 * typically passes a map from headers() as the headers argument of post() or get(), and the string
 * from formBody() as the POST body.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.player.PrismPlayer

/**
 * Request에 사용할 것들에 대한 상수 및 헬퍼 함수 묶음
 */
class Http {
    companion object {
        /**
         * GET 요청
         */
        const val GET = "GET"
        /**
         * POST 요청
         */
        const val POST = "POST"
        /**
         * HEAD 요청
         */
        const val HEAD = "HEAD"

        /**
         * Request Body contentType application/x-www-form-urlencoded
         */
        const val CONTENT_TYPE_FORM = "application/x-www-form-urlencoded"

        /**
         * Request Body contentType application/json
         */
        const val CONTENT_TYPE_JSON = "application/json"

        @JvmStatic
        @JvmOverloads
        fun headers(userAgent: String? = PrismPlayer.requireInstance().userAgent,
                            contentType: String? = null,
                            headers: Map<String, String> = mapOf()) = mutableMapOf<String, String>()
            .also { map ->
                userAgent?.let {
                    map["User-Agent"] = it
                }
                contentType?.let {
                    map["Content-Type"] = it
                }
                // The given headers are added last, so an extra "User-Agent" or "Content-Type" key replaces
                // the value set above.
                if (headers.isNotEmpty()) {
                    map.putAll(headers)
                }
            }

        /**
         * Returns a read-only map, unlike the overload above, and adds no User-Agent. If a key
         * repeats, the last pair wins.
         */
        @JvmStatic
        fun headers(vararg pairs: Pair<String, String>) = mapOf(*pairs)

        /**
         * The body has no default, so a Kotlin caller that skips headers must name the later
         * arguments. withCookie and encodeQueries are not forwarded, so HttpRequest's own defaults
         * apply.
         */
        @JvmStatic
        @JvmOverloads
        fun post(url: String,
                         headers: Map<String, String> = mapOf(),
                         body: String,
                         hmac: String? = null,
                         logging: String? = null,
                         allowCrossProtocolRedirects: Boolean = false,
                         connectTimeoutMillis: Int = Http.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                         readTimeoutMillis: Int = Http.DEFAULT_READ_TIMEOUT_MILLIS) =
            HttpRequest(
                url,
                headers,
                Http.POST,
                body,
                hmac,
                allowCrossProtocolRedirects,
                connectTimeoutMillis,
                readTimeoutMillis,
                logging
            )

        /**
         * Sends a null body. Cookies and query encoding are on unless the caller turns them off.
         */
        @JvmStatic
        @JvmOverloads
        fun get(url: String,
                        headers: Map<String, String> = mapOf(),
                        hmac: String? = null,
                        allowCrossProtocolRedirects: Boolean = false,
                        connectTimeoutMillis: Int = Http.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                        readTimeoutMillis: Int = Http.DEFAULT_READ_TIMEOUT_MILLIS,
                        logging: String? = null,
                        withCookie: Boolean = true,
                        encodeQueries: Boolean = true) =
            HttpRequest(
                url,
                headers,
                Http.GET,
                null,
                hmac,
                allowCrossProtocolRedirects,
                connectTimeoutMillis,
                readTimeoutMillis,
                logging,
                withCookie,
                encodeQueries
            )

        /**
         * Each pair is percent-encoded as a query parameter, so ("a" to "1 2", "b" to "x&y") gives
         * "a=1%202&b=x%26y". With no pairs, encodedQuery is null and the result is "".
         */
        @JvmStatic
        fun formBody(vararg pairs: Pair<String, String>) =
            pairs.fold(Uri.Builder()) { builder, pair ->
                builder.appendQueryParameter(pair.first, pair.second)
            }.build().encodedQuery ?: ""

        const val DEFAULT_CONNECT_TIMEOUT_MILLIS = 15_000
        const val DEFAULT_READ_TIMEOUT_MILLIS = 15_000
        /**
         * Declared as a Long, unlike the two Int timeouts above, though it has the same 15-second
         * value.
         */
        const val API_TIMEOUT_MILLIS = 15_000L
    }
}
