/*
 * Top-level helpers around the installed PrismPlayer instance: they create players through its
 * factory and read its application. They also load a test configuration by reflection and build
 * user-agent and app-version strings, with fixed fallbacks when a lookup fails.
 */
package com.naver.prismplayer

import android.app.Application
import android.content.Context
import android.os.Build
import com.naver.prismplayer.player.PrismPlayer

/**
 * Returns null if the class is missing, cannot be instantiated, or is not a PlayerConfigSource.
 */
fun loadTestInstance() = runCatching {
    Class.forName("com.naver.prismplayer.TestConfiguration")
            .newInstance()
            .let { it as? PlayerConfigSource }
            ?.let { PlayerInstance(it) }
}.getOrNull()

fun createPlayer(
        context: Context = PrismPlayer.requireInstance().application,
        data: Any? = null
): PrismPlayer {
    return PrismPlayer.requireInstance().playerFactory.create(context, data)
}

fun buildUserAgent(appName: String = "", appVersion: String): String {
    return runCatching {
        "nApps (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; $appName; $appVersion) VideoPlayer (neon_and; ${PrismPlayer.getVersionName()})"
    }.getOrDefault("nApps (Android) VideoPlayer (neon_and)")
}

fun appVersionName(application: Application): String {
    // A null versionName or any exception from the lookup gives "0.0.0".
    return runCatching {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName
                ?: "0.0.0"
    }.getOrDefault("0.0.0")
}

fun currentApplication() = PrismPlayer.requireInstance().application
