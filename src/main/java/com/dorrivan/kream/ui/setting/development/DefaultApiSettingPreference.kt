/*
 * Stores the developer API host choice and two free-text values in a private preferences file, and
 * uses them to pick the base URL. Each property reads and writes one key through
 * PreferenceDelegate, and resolveUrl reads apiHostPreference to choose what to return.
 */
package com.dorrivan.kream.ui.setting.development

import android.content.Context
import android.content.SharedPreferences
import com.dorrivan.kream.development.ApiSettingPreference
import com.dorrivan.kream.development.ApiSettingPreference.ApiHost
import preference.PreferenceDelegate

class DefaultApiSettingPreference(context: Context) : ApiSettingPreference {
    /**
     * Wrapped in lazy, so getSharedPreferences runs at most once, when the value is first used.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(
            "ApiSettingPreference",
            Context.MODE_PRIVATE
        )
    }
    private var apiHost by PreferenceDelegate(
        prefs,
        "apiHost",
        initializeValue = true
    )
    private var customUrl by PreferenceDelegate(prefs, "customUrl")
    private var branchName by PreferenceDelegate(prefs, "branchName")

    /**
     * Reads and writes the "branchName" key, and supplies the subdomain for the Branch host.
     */
    override var customHost: String
        get() = branchName
        set(value) {
            branchName = value
        }

    // Falls back to Default when the stored value is not a known host.
    override var apiHostPreference: ApiHost
        get() = try {
            ApiHost.valueOf(apiHost)
        } catch (e: Exception) {
            ApiHost.Default
        }
        set(value) {
            // Stores value.toString(), which the getter parses back with valueOf.
            apiHost = value.toString()
        }

    override var branch: String
        get() = customUrl
        set(value) {
            customUrl = value
        }

    /**
     * Only Default returns url unchanged; Custom returns branch, whose value lives under the
     * "customUrl" key.
     */
    override fun resolveUrl(url: String): String {
        return when (apiHostPreference) {
            ApiHost.Default -> url
            ApiHost.Stage -> "https://stage-api.app.example/api/"
            ApiHost.Branch -> "http://${customHost}.dev.app.example/api/"
            ApiHost.Custom -> {
                branch
            }
        }
    }
}
