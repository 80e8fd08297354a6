/*
 * Builds intents that open an in-app web screen by page type, by URL, or both, and on creation
 * passes those extras to the navigation graph as fragment arguments. The page type travels as its
 * enum ordinal and the URL as a nullable string. onCreate reads both back, logs the page title to
 * analytics when the type is known, then sets the nav_in_app_web graph with InAppWebFragmentArgs
 * built from them.
 */
package com.dorrivan.kream.ui.setting.web

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class InAppWebActivity : Hilt_InAppWebActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    companion object {
        /**
         * Only the ordinal is stored, so the sender and onCreate must use the same key and the
         * same enum order.
         */
        fun createIntent(context: Context, type: SettingWebType): Intent =
            Intent(context, InAppWebActivity::class.java).apply {
                putExtra("settingWebType", type.ordinal)
            }

        // The form SignupFragment opens a terms page with
        fun newIntent(context: Context, type: SettingWebType): Intent = createIntent(context, type)

        fun createIntentWithUrl(context: Context, type: SettingWebType, loadUrl: String?): Intent =
            Intent(context, InAppWebActivity::class.java).apply {
                putExtra("settingWebType", type.ordinal)
                putExtra("loadUrl", loadUrl)
            }

        /**
         * Carries no type, so onCreate reads -1 and logs nothing.
         */
        fun createUrlIntent(context: Context, loadUrl: String): Intent =
            Intent(context, InAppWebActivity::class.java).apply {
                putExtra("loadUrl", loadUrl)
            }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 matches no ordinal, so a missing type skips the log but is still passed to the
        // fragment args.
        val type = intent.getIntExtra("settingWebType", -1)
        val loadUrl = intent.getStringExtra("loadUrl")

        SettingWebType.entries.firstOrNull { it.ordinal == type }?.title?.let { titleRes ->
            AnalyticsLogger.logMessage(getString(titleRes))
        }

        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController
            .setGraph(R.navigation.nav_in_app_web, InAppWebFragmentArgs(type, loadUrl).toBundle())
    }
}
