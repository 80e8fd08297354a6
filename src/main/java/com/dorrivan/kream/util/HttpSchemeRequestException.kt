package com.dorrivan.kream.util

/**
 * http 스킴 요청시 예외처리
 */
class HttpSchemeRequestException(url: String?) : Throwable("http request url : $url")
