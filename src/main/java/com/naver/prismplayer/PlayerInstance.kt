package com.naver.prismplayer

import android.content.Context
import androidx.core.os.LocaleListCompat
import com.naver.prismplayer.logger.Logger

class PlayerInstance internal constructor(conf: PlayerConfigSource) : PlayerConfigSource by conf {

    /**
     * Throws if the default locale list is empty; a locale without a country yields an empty
     * string.
     */
    val country: String = LocaleListCompat.getDefault()[0]!!.country ?: ""
    internal val preference = PlayerPreference(application.applicationContext)
    /** The application, as callers read it. */
    val context: Context get() = application
    val isTest = conf.name.contains("TEST", true)

    /**
     * Test configurations (name contains "TEST" in any case) report an empty version and package
     * name.
     */
    val versionName: String = if (isTest) {
        ""
    } else {
        runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
                    ?: "0.0.0"
        }.getOrDefault("0.0.0")
    }

    val packageName = if (isTest) "" else application.packageName

    internal fun initialize() {
        initialized = true
        Logger.setEnabled(isDebug)

        // Exceptions from the configurator callback are swallowed, so a failing callback cannot
        // abort initialization.
        runCatching {
            configurator?.invoke(this)
        }
    }

    private var initialized = false

    /**
     * Initializes once. PlayerPreference calls it when it first opens the stored values, which the
     * configurator itself may do (Nelo reads the player id) while initialize() runs.
     */
    internal fun ensureInitialized() {
        if (!initialized) initialize()
    }

    /** Read by PrismPlayer.install: a released instance gives way to a new configuration. */
    var isReleased: Boolean = false

    val playerId: String
        get() = preference.getPlayerId()

    /**
     * The signed-in user, read by the analytics (Nelo, QoE, play count): null until the host app
     * sets it. Written from those callers.
     */
    var userId: String? = null
    var userIdNo: String? = null
    var userIdOverride: String? = null
    var userGroup: String? = null
    var userToken: String? = null

    /**
     * Cookies by domain (each value a "name=value; ..." string) that net/CookieManager hands to the
     * HTTP stack: null until the host app sets them. Written from that caller.
     */
    var cookies: Map<String, String>? = null

    /** The language the host app prefers for content (utils getCurrentLanguage reads it): null until set. */
    var preferredLanguage: String? = null
}
