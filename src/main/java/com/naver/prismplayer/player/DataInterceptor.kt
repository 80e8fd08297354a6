package com.naver.prismplayer.player

import android.net.Uri
import com.naver.prismplayer.utils.toByteArray
import java.io.InputStream

/**
 * Returning null is the default. executeRequest lets an override run the request, possibly
 * changed, and build on the real response.
 */
interface DataInterceptor {

    /**
     * 데이터 요청을 가로챈다.
     * 기본 구현은 `null` 을 반환한다.
     *
     * @param request 요청
     * @param executeRequest 요청을 실행해서 응답을 받는 함수
     * @return 응답 또는 `null`
     */
    fun intercept(
        request: Request,
        executeRequest: (Request) -> Response,
    ): Response? = null

    /**
     * As a data class with a ByteArray body, equals and hashCode compare body by reference, not by
     * content.
     */
    data class Request(
        val uri: Uri,
        val httpMethod: String? = null,
        val body: ByteArray? = null,
        val headers: Map<String, String> = emptyMap(),
        val position: Long = 0,
        val length: Long = -1,
        val extras: Map<String, Any> = emptyMap(),
    )

    /**
     * @property request 응답에 해당하는 요청
     * @property data 응답 데이터 입력 스트림
     * @property length 응답 데이터의 길이
     * @property headers 응답 헤더
     * @property error 요청을 처리하는 중 발생한 오류
     */
    data class Response(
        val request: Request,
        val data: InputStream,
        val length: Long = 0,
        val headers: Map<String, List<String>> = emptyMap(),
        val error: Throwable? = null,
    ) {
        /**
         * [data] 를 모두 읽은 바이트 배열. 처음 접근할 때 한 번만 읽는다.
         */
        val bodyBytes: ByteArray by lazy { data.toByteArray() }

        /**
         * [bodyBytes] 를 [Charsets.UTF_8] 로 디코딩한 문자열.
         */
        val bodyText: String get() = bodyBytes.toString(Charsets.UTF_8)
    }
}
