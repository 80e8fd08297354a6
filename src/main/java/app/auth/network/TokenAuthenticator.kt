/*
 * Handles HTTP 401 responses for OkHttp by refreshing the access token and retrying the original
 * request with the new bearer header, or returns null so the 401 stands. authenticate decides
 * whether to reuse the token, refresh it or give up. refreshToken makes a blocking POST to
 * auth/refresh through the lazily obtained client. New tokens and the refresh moment are saved to
 * AuthPreference, and a failed refresh calls app.logout.
 */
package app.auth.network

import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.prefs.ApiSettingPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.services.auth.TokenRefresh
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi

import java.net.URL

import kotlin.math.abs

import logging.Logger

import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

import dagger.Lazy

import javax.inject.Inject

class TokenAuthenticator @Inject constructor(
val authPreference: AuthPreference,
val app: NotificationView,
var okHttpClient: Lazy<OkHttpClient>,
val apiSettingPreference: ApiSettingPreference
) : Authenticator {

  /**
   * Synchronized so parallel 401s refresh one at a time. A later caller finds expiresAt set
   * moments earlier by the first one and just retries with the stored access token.
   */
  @Synchronized
  override fun authenticate(route: Route?, response: Response): Request? {
    // Tokens refreshed within the last 10 seconds are reused instead of refreshing again.
    if (authPreference.expiresAt > 0 && abs(authPreference.expiresAt - System.currentTimeMillis()) <= 10000) {
      return response.request.newBuilder()
        .header(AuthInterceptor.authorizationHeader, AuthInterceptor.bearerPrefix + authPreference.accessToken)
        .build()
    }

    val oldAccessToken = authPreference.accessToken

    if (oldAccessToken.isBlank()) {
      app.logout()
      return null
    }

    val request = response.request
    val path = request.url.pathSegments

    // A 401 on the refresh call itself returns null, so a failed refresh never triggers another
    // refresh.
    if (path.indexOf("auth") == 1 && path.indexOf("refresh") == 2) return null

    val refreshToken = refreshToken(oldAccessToken, request.headers)

    return if (refreshToken != null) {
      // If the response omits a refresh token, the stored one is kept.
      authPreference.saveTokens(refreshToken.accessToken, refreshToken.refreshToken ?: authPreference.refreshToken)
      // Remember when the tokens were refreshed.
      authPreference.expiresAt = System.currentTimeMillis()

      request.newBuilder()
        .header(AuthInterceptor.authorizationHeader, AuthInterceptor.bearerPrefix + refreshToken.accessToken)
        .build()
    } else {
      app.logout()
      null
    }
  }

  fun refreshToken(
    oldAccessToken: String,
    headers: Headers
  ): TokenRefresh? {
    // auth/refresh is appended directly to the resolved base, so that base must end in a slash.
    val url = URL(apiSettingPreference.resolveBaseUrl("https://api.shop.example/api/") + "auth/refresh")
    val moshi = Moshi.Builder().build()
    // Runs synchronously on the authenticator's thread. The refresh request copies the failed
    // request's headers, replaces Authorization with the old access token and posts an empty body.
    val refreshResponse = FirebasePerfOkHttpClient.execute(
      okHttpClient.get().newCall(
        Request.Builder()
          .url(url)
          .headers(headers)
          .header("Content-Length", "0")
          .header(
            AuthInterceptor.authorizationHeader,
            AuthInterceptor.bearerPrefix + oldAccessToken
          )
          .post("".toRequestBody(null))
          .build()
      )
    )
    // A failure, empty body or null parse returns null, so authenticate logs out and gives
    // up.
    if (refreshResponse.isSuccessful) {
      refreshResponse.body?.string()?.let {
        val adapter = moshi.adapter(TokenRefresh::class.java)
        return adapter.fromJson(it)
      }
    } else {
      refreshResponse.body?.string()?.let {
        try {
          // On an error status, the parsed ErrorBody is given the HTTP code and passed to the app.
          // Parse errors are only logged.
          moshi.adapter(ErrorBody::class.java).fromJson(it)?.let { body ->
            body.rawCode = refreshResponse.code
            app.handleErrorBody(body)
          }
        } catch (e: Exception) {
          Logger.e(e)
        }
      }
    }
    return null
  }
}
