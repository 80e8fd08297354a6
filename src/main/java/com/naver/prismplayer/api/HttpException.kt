/*
 * An IOException that carries an HTTP status code with the response headers and body. Two negative
 * codes mark a failed connection or a cancellation instead of a server reply.
 */
package com.naver.prismplayer.api

import java.io.IOException

class HttpException @JvmOverloads constructor(val code: Int,
                                              val headers: Map<String, String> = mapOf(),
                                              val body: String = "",
                                              message: String? = null,
                                              cause: Throwable? = null)
    : IOException(message ?: when (code) {
        /**
         * An explicit message wins. Otherwise a code such as 404 becomes "HTTP 404".
         */
        CONNECTION_FAIL -> "Unable to connect"
        CANCELED -> "Canceled"
        else -> "HTTP $code"
    }, cause) {
    // The codes are negative, so they cannot clash with real HTTP statuses.
    companion object {
        /**
         * 연결에 실패한 경우의 가상 status code.
         */
        const val CONNECTION_FAIL = -111

        /**
         * 취소되었을 경우의 가상 status code.
         */
        const val CANCELED = -112
    }
}
