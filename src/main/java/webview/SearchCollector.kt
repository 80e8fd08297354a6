package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrivan.kream.util.UriScheme

/**
 * The in-app web page's client (written from its caller, InAppWebFragment, which sets it on its
 * WebView): a link of the app's own scheme that the page opens goes through UriScheme, as every
 * other link of the app does; any other link loads in the page.
 */
class SearchCollector : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.scheme != "kreamapp") return false
        UriScheme.handleUri(view.context, request.url)
        return true
    }
}
