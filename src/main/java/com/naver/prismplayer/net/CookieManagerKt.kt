/*
 * Turns a map of domain to raw cookie string into HttpCookie objects with domain set, path "/" and
 * version 1. The Uri and String wrappers route lookups to CookieManager.getCookie.
 */
package com.naver.prismplayer.net

import android.net.Uri
import com.naver.prismplayer.logger.Logger
import androidx.annotation.VisibleForTesting
import java.net.HttpCookie
import java.net.URI

internal const val TAG = "CookieManager"

internal fun getCookieForUri(uri : Uri) : String? {
    return getCookieForString(uri.toString())
}


internal fun getCookieForString(uri : String) : String? {
    // A malformed string makes URI throw, and that exception reaches the caller.
    return getCookieForJavaUri(URI(uri))
}

internal fun getCookieForJavaUri(uri : URI) : String? {
    return CookieManager.getCookie(uri)
}

@VisibleForTesting
internal fun httpCookiesOf(domain : String, cookie : String) : List<HttpCookie> {
  // Example: "a=1; b=\"x y\"; c; =d" gives a=1, b=x y and c with an empty value; "=d" is dropped
  // for its empty name.
  return cookie.split(';')
      .asSequence()
      .map(String::trim)
      .map { it.split('=', ignoreCase = false, limit = 2) }
      .mapNotNull {
        when (it.size) {
          1 -> it[0].trim()
            .takeIf { name -> name.isNotEmpty() }
            ?.let { name -> name to "" }
          2 -> {
            val key = it[0].trim()
            val value = unquote(it[1].trim())
            if (key.isNotEmpty()) key to value else null
          }
          else -> null
        }
      }
      .mapNotNull {
        val (name, value) = it

        // HttpCookie rejects invalid names by throwing; such pairs are logged and skipped.
        try {
          HttpCookie(name, value).apply {
            this.domain = domain
            this.path = "/"
            this.version = 1

          }
        } catch (t : Throwable) {
          Logger.warn(TAG, "Failed to parse cookie. name: '$name', message: '${t.message}'")
          null
        }
      }
      .toList()
}

private fun unquote(s : String) : String {
  // Strings of two characters or fewer, such as a bare pair of quotes, come back unchanged;
  // "\"ab\"" becomes ab.
  if (s.length <= 2) return s

  return when {
    s.first() == '"' && s.last() == '"' ->   s.substring(1, s.length - 1)
    s.first() == '\'' && s.last() == '\'' -> s.substring(1, s.length - 1)
    else -> s
  }
}

internal fun toHttpCookies(map : Map<String, String>) : List<HttpCookie> {
  val httpCookies = mutableListOf<HttpCookie>()

  map.forEach {
    httpCookies.addAll(httpCookiesOf(it.key, it.value))
  }

  return httpCookies
}
