/*
 * Shows a web page for a settings entry described by the SettingWebType passed in the intent.
 * onCreate reads that type, sets the toolbar title from it, configures the WebView and loads a
 * URL. The URL comes from an explicit URL extra when present and from the type otherwise. The
 * question button row depends on whether the type is FAQ. Back presses step through the WebView's
 * own history before leaving, and the nested client keeps every link click inside the same
 * WebView.
 */
package com.dorrivan.kream.ui.setting.web

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import com.dorrivan.kream.BuildConfig
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.widget.SendToEmailDialog
import com.dorrivan.kream.util.applyFade
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingWebActivity : Hilt_SettingWebActivity() {

    /**
     * Assigned from the intent at the start of onCreate, so reading it before that throws.
     */
    lateinit var settingWebType: SettingWebType

    private val webViewClient = SettingWebViewClient()
    lateinit var userAgent: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a SettingWebType, so callers must
        // always supply it.
        settingWebType = intent.getSerializableExtra("setting_web_type_key") as SettingWebType
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        // The title is a nullable resource id, and a null id leaves the toolbar with no title.
        toolbar.title = settingWebType.title?.let { getString(it) }

        // Action code 0 makes the listener finish this activity.
        toolbar.setNavigationOnClickListener(SettingWebClickListener(0, this))
        val webView = findViewById<WebView>(R.id.webView)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = webViewClient
        webView.settings.apply {
            // Appends the app's suffix to the WebView's default agent string, so the standard
            // browser identity is kept. userAgent must already be assigned at this point, or the
            // lateinit read throws.
            userAgentString = "${webView.settings.userAgentString} ${this@SettingWebActivity.userAgent}"
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        // An explicit URL extra wins over the type's default. With no URL extra,
        // settingWebType.url is loaded.
        webView.loadUrl(intent?.getStringExtra("setting_web_url_key") ?: settingWebType.url)
        val questionContainer = findViewById<LinearLayout>(R.id.questionContainer)
        // applyFade receives true only for the FAQ type and false for every other type.
        questionContainer.applyFade(settingWebType == SettingWebType.FAQ)
        // Action code 1 opens the question e-mail dialog.
        findViewById<Button>(R.id.question).setOnClickListener(SettingWebClickListener(1, this))
    }

    override val layoutRes: Int
        get() = R.layout.setting_web_activity

    /**
     * While the page has history, a back press only navigates the WebView. The activity closes
     * only once there is nothing left to go back to.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }


    // action 0 closes the screen, action 1 opens the question e-mail dialog
    private class SettingWebClickListener(private val action: Int, private val host: SettingWebActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> host.finish()
                1 -> {
                    val title = host.getString(R.string.question)
                    val hint = host.getString(R.string.email_form_buying_selling_contents)
                    // The help e-mail address is inserted into the message shown when no mail app
                    // can take the question.
                    val q = host.getString(R.string.email_app_not_found_for_question, host.getString(R.string.help_email))
                    return SendToEmailDialog.of(title = title, contents = hint, appNotFoundMessage = q).show(host.supportFragmentManager, null)
                }
            }
        }
    }

    private class SettingWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            if (BuildConfig.FLAVOR == "dev") {
                handler?.proceed() ?: super.onReceivedSslError(view, handler, error)
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        /**
         * Every requested URL is loaded in the same view, and returning true stops the system from
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

}
