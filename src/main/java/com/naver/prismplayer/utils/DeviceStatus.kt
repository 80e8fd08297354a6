/*
 * Reads device power, network and data-saver state from Android system services as Context
 * extensions. Each query turns a missing service or any thrown exception into a fallback, so
 * callers never get an error. The fallback is STATUS_UNKNOWN for the data-saver code and false for
 * the boolean checks. describeDataSaverStatus turns that numeric code into a text label.
 */
package com.naver.prismplayer.utils

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.core.net.ConnectivityManagerCompat
import androidx.core.content.ContextCompat

const val STATUS_UNKNOWN = -1

/**
 * A null ConnectivityManager is caught by the elvis, and any exception by the catch; both give
 * STATUS_UNKNOWN.
 */
fun Context.getDataSaverStatus() = try {
    ContextCompat.getSystemService(this, ConnectivityManager::class.java)?.run {
        ConnectivityManagerCompat.getRestrictBackgroundStatus(this)
    } ?: STATUS_UNKNOWN
} catch (e: Exception) {
    STATUS_UNKNOWN
}

fun Context.getDataSaverStatusName() = describeDataSaverStatus(getDataSaverStatus())

/**
 * The elvis sits outside the try, so a null service and a caught exception both become false.
 */
fun Context.isMeteredNetwork() = try {
    ContextCompat.getSystemService(this, ConnectivityManager::class.java)?.isActiveNetworkMetered
} catch (e: Exception) {
    null
} ?: false

fun Context.isBackgroundRestricted() = try {
    ContextCompat.getSystemService(this, ActivityManager::class.java)?.isBackgroundRestricted
} catch (e: Exception) {
    null
} ?: false

fun Context.isIgnoringBatteryOptimizations() = try {
    ContextCompat.getSystemService(this, PowerManager::class.java)?.isIgnoringBatteryOptimizations(packageName)
} catch (e: Exception) {
    null
} ?: false


fun Context.isPowerSaveMode() = try {
    ContextCompat.getSystemService(this, PowerManager::class.java)?.isPowerSaveMode
} catch (e: Exception) {
    null
} ?: false

// Restrict-background status codes: 1 disabled, 2 whitelisted, 3 enabled.
fun describeDataSaverStatus(status: Int): String = when (status) {
    1 -> "DISABLED"
    3 -> "ENABLED"
    2 -> "WHITELISTED"
    else -> "UNKNOWN($status)"
}
