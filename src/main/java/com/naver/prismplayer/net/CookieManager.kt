/*
 * Mirrors the player's cookie map into an in-memory java.net.CookieManager store. Each getCookie
 * call first re-syncs the store, then joins the cookies that match the URI into a "name=value; …"
 * header. One lock guards both steps.
 */
package com.naver.prismplayer.net

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import java.net.CookiePolicy
import java.net.URI

internal object CookieManager {
  private var cachedCookies : Map<String, String>? = null

  private val lock = Any()

  /**
   * A null store argument gives the default in-memory store, and ACCEPT_ALL stores every cookie.
   */
  private val manager by lazy { java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL) }

  fun getCookie(uri : URI) : String? {
    invalidateCookies()

    synchronized(lock) {
      val httpCookies = manager.cookieStore.get(uri)

      if (httpCookies.isNullOrEmpty()) return null
      return httpCookies.joinToString("; ") { "${it.name}=${it.value}" }
    }
  }

  fun invalidateCookies() {
    synchronized(lock) {
      val cookies = runCatching {
        PrismPlayer.requireInstance().cookies
      }.onFailure {
        Logger.error(TAG, "invalidateCookies : Getting cookies from configuration failed!! " +
            "thread = ${Thread.currentThread().name}" +
            it.toString())
      }.getOrElse { cachedCookies }

      if (cookies == cachedCookies) return

      cachedCookies = cookies
      manager.cookieStore.removeAll()
      // A null map after a non-null one leaves the store empty.
      toHttpCookies(cookies ?: return).forEach {
        manager.cookieStore.add(null, it)
      }
    }
  }
}
