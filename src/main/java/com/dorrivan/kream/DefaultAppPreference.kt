/*
 * Keeps a config string and a raffles-updated-at string in private app preferences, written by the
 * setters through PreferenceDelegate properties and read back through the app's JSON parser.
 */
package com.dorrivan.kream

import android.content.Context
import android.content.SharedPreferences
import com.dorrivan.kream.models.app.Config
import delegates.PreferenceDelegate
import java.util.Date
import com.dorrivan.kream.prefs.AppPreference

class DefaultAppPreference(context: Context) : AppPreference {

    /**
     * Lazy, so the preferences are opened on first access of a delegated property, not at
     * construction.
     */
    private val pref: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
    }
    private var config: String? by PreferenceDelegate(pref, "config")
    private var rafflesUpdatedAt: String? by PreferenceDelegate(pref, "rafflesUpdatedAt")

    /**
     * Any exception while parsing the stored config turns into null.
     */
    override fun getConfig2(): Config? = try {
        KreamApp.instance().jsonParser().a(Config::class.java).b(config)
    } catch (e: Exception) {
        null
    }

    override fun setRafflesUpdatedAt(s: String) {
        rafflesUpdatedAt = s
    }

    override fun setConfig(s: String) {
        config = s
    }

    // True when no stored time can be read, or the stored time lies before the given date.
    override fun isRafflesUpdatedBefore(date: Date?): Boolean {
        // A null date answers false, ahead of any stored value.
        return if (date == null) {
            false
        } else {
            try {
                val adapter = KreamApp.instance().jsonParser().a(Date::class.java)
                val updatedAt = adapter.b(rafflesUpdatedAt)
                updatedAt?.before(date) ?: true
            } catch (e: Exception) {
                true
            }
        }
    }
}
