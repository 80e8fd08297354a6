/*
 * A Hilt-injected WebView that adds login, device and API headers to requests for one allowed host
 * and its subdomains, and loads any other URL without them.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.net.toUri
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.prefs.AuthPreference
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KreamWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HiltKreamWebView(context, attrs) {

    @Inject
    lateinit var authPreference: AuthPreference

    @Inject
    @StringQualifier("device-id")
    lateinit var deviceId: String

    /**
     * Rebuilt on every read, so a login or logout between two loads changes whether Authorization
     * is sent.
     */
    private val webHeaders: Map<String, String>
        get() = HashMap<String, String>().apply {
            if (authPreference.isLoggedIn) put(
                "Authorization", accessTokenHeader
            )
            put("X-KREAM-DEVICE-ID", deviceId)
            put("X-KREAM-API-VERSION", "32")
            put("X-KREAM-REQUEST-SECRET", "<request-secret>")
        }

    val accessTokenHeader: String
        get() = "Bearer ${authPreference.refreshToken}"

    override fun onFinishInflate() {
        super.onFinishInflate()
        WebSettingsUtil.resetTextZoom(settings)
    }

    override fun loadUrl(url: String) {
        val uri = url.toUri()

        val host = uri.host
        // Subdomain matching needs the leading dot: "shop.marketplace.example" gets the headers
        // but "othermarketplace.example" does not, and a URL with no host goes to the plain load.
        if (host != null && (host.equals("marketplace.example", ignoreCase = true) ||
                host.endsWith(".marketplace.example", ignoreCase = true))
        ) {
            loadUrl(url, webHeaders)
        } else {
            super.loadUrl(url)
        }
    }
}
