package com.dorrivan.kream.ui.setting.web

import android.content.Intent
import android.webkit.JavascriptInterface
import com.dorrivan.kream.ui.account.LoginSignupActivity
import org.json.JSONObject

/**
 * The page's bridge, KreamWebView (written from its caller, InAppWebFragment, and the message it
 * declares, WebViewMessageAction): a message whose type is login_required opens the sign-in for a
 * result, and the fragment reloads the page once the user has signed in. Other messages are not
 * the app's.
 */
class InAppWebJavaScriptInterface(private val fragment: InAppWebFragment) {
    @JavascriptInterface
    fun postMessage(message: String) {
        val type = runCatching { JSONObject(message).optString("type") }.getOrNull()
        if (type == "login_required") {
            fragment.requireActivity().runOnUiThread {
                fragment.resultLauncher.launch(Intent(fragment.requireContext(), LoginSignupActivity::class.java))
            }
        }
    }
}
