/*
 * Adds fixed client headers to every outgoing request: user agent, language, device id, locale,
 * local timestamp, API version and gzip. When a refresh token is stored, it also sets an
 * Authorization bearer header chosen by the request path. After the call proceeds, it reads two
 * response headers and pushes them to the injected NotificationView. One is a config hash; the
 * other is a notification count that parseNotificationCount turns into a NotificationCount.
 */
package app.auth.network

import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.prefs.AuthPreference

import analytics.AnalyticsLogger

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

import javax.inject.Inject

class AuthInterceptor @Inject constructor(
  val application: NotificationView,
  val authPref: AuthPreference,
  val userAgent: String,
  val deviceId: String
) : Interceptor {

  /**
   * Z renders the zone offset with no colon, such as +0900. DateTimeFormatter is immutable, so one
   * instance can serve concurrent calls.
   */
  val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")

  /**
   * Parses a header like "social: 2, market: 1, total: 3" into NotificationCount(2, 1, 3). A
   * segment without a colon throws on arr[1], and a non-numeric value throws in toInt; both are
   * caught and return null, as does a missing key. Text after a second colon is ignored, and a
   * repeated key keeps its last value.
   */
  fun parseNotificationCount(header: String): NotificationCount? {
    return try {
      val map = header
        .split(",")
        .map {
          val arr = it.split(":")
          Pair(arr[0], arr[1])
        }
        .map { it.first.trim() to it.second.trim() }
        .toMap()

      if (map["social"] != null && map["market"] != null && map["total"] != null) {
        NotificationCount(
          map.getValue("social").toInt(),
          map.getValue("market").toInt(),
          map.getValue("total").toInt()
        )
      } else {
        null
      }
    } catch (e: Exception) {
      null
    }
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
      .newBuilder()
      .header(userAgentHeader, userAgent)
      .header(acceptLanguageHeader, "ko")
      .header(deviceIdHeader, deviceId)
      .header(clientLocaleHeader, Locale.getDefault().toString())
      .header(clientDatetimeHeader, dateTimeFormatter.format(ZonedDateTime.now()))
      .header(apiVersionHeader, apiVersion)
      .header(acceptEncodingHeader, "gzip")
      .build()
    AnalyticsLogger.logMessage("request url : " + request.url)
    // A blank refresh token sends the request with only the common headers and no Authorization.
    return if (!authPref.refreshToken.isBlank()) {
      // pathSegments include the base path, so .../api/auth/logout gives [api, auth, logout] with
      // auth at index 1. indexOf matches only the first occurrence.
      val path = request.url.pathSegments
      val newRequestBuilder = request.newBuilder()
      // Logout carries the access token; refresh requests keep their own Authorization header.
      if (path.indexOf("auth") == 1 && path.indexOf("logout") == 2) {
        newRequestBuilder.header(
          authorizationHeader,
          bearerPrefix + authPref.accessToken
        )
      } else if (!(path.indexOf("auth") == 1 && path.indexOf("refresh") == 2)) {
        newRequestBuilder.header(
          authorizationHeader,
          bearerPrefix + authPref.refreshToken
        )
      }
      val response = chain.proceed(newRequestBuilder.build())
      response.headers.get(configHashHeader)?.let {
        application.updateConfigHash(it)
      }
      response.headers.get(notificationCountHeader)?.let {
        parseNotificationCount(it)?.let { count -> application.updateUnreadCount(count) }
      }
      response
    } else {
      val response = chain.proceed(request)

      response.headers.get(configHashHeader)?.let {
        application.updateConfigHash(it)
      }
      response.headers.get(notificationCountHeader)?.let {
        parseNotificationCount(it)?.let { count -> application.updateUnreadCount(count) }
      }

      response
    }
  }

  companion object {
    const val authorizationHeader = "Authorization"
    const val deviceIdHeader = "X-KREAM-DEVICE-ID"
    const val bearerPrefix = "Bearer "
    const val userAgentHeader = "User-Agent"
    const val acceptLanguageHeader = "Accept-Language"
    const val configHashHeader = "X-KREAM-CONFIG-HASH"
    const val notificationCountHeader = "X-KREAM-NOTIFICATION-COUNT"
    const val clientLocaleHeader = "X-KREAM-CLIENT-LOCALE"
    const val clientDatetimeHeader = "X-KREAM-CLIENT-DATETIME"
    const val apiVersionHeader = "X-KREAM-API-VERSION"
    const val apiVersion = "32"
    const val requestSecretHeader = "X-KREAM-REQUEST-SECRET"
    const val requestSecretValue = "REQUEST_SECRET_PLACEHOLDER"

    const val acceptEncodingHeader = "Accept-Encoding"
  }
}
