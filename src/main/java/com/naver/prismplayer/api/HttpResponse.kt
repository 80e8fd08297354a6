/*
 * Holds a successful reply's status, content type, headers and body.
 */
package com.naver.prismplayer.api

data class HttpResponse(
  val responseCode: Int,
  val contentType: String,
  val headers: Map<String, String>,
  val body: String
)
