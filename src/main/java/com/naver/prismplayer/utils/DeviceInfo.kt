/*
 * Reads device facts from Android system services at call time: window size in pixels, dp and
 * pixel conversion by display density, media volume as a percentage, and whether a sensor type has
 * a default sensor. Nothing is cached except supported, which is fixed when the top-level values
 * initialize.
 */
package com.naver.prismplayer.utils

import android.content.Context
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.Pair

/**
 * screen size
 */
val Context.screenSize: Pair<Int, Int>
    get() {
        val windowManager = androidx.core.content.ContextCompat.getSystemService(this, WindowManager::class.java) ?: return 0 to 0
        // On API 30 and up the current window bounds give the size; older versions fall back to
        // the deprecated default display, and a missing service or display yields 0 to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            return bounds.width() to bounds.height()
        }
        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay ?: return 0 to 0
        return with(Point()) {
            display.getSize(this)
            x to y
        }
    }

/**
 * dp to pixel
 */
fun DisplayMetrics.dpToPx(dp: Float): Int = (dp * density + 0.5f).toInt()

/**
 * pixel to dp
 */
fun DisplayMetrics.pxToDp(px: Int): Float = px / density

/**
 * volume percent(0~100)
 */
fun getVolumePercent(context: Context): Int {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    return audioManager?.run {
        val current = getStreamVolume(AudioManager.STREAM_MUSIC)
        val max = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val min = getStreamMinVolume(AudioManager.STREAM_MUSIC)
        // Rebases onto the stream's minimum and uses integer division, e.g. current 7, min 0, max
        // 15 gives 700 / 15 = 46; the clamp keeps the result within 0..100.
        return ((current - min) * 100 / (max - min)).coerceIn(0, 100)
    } ?: 0
}

fun hasSensor(context: Context, sensorType: Int): Boolean {
    return (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        .run {
            // Every branch asks for the default sensor of the same type, so the result is only
            // whether one exists.
            when (sensorType) {
                Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                    getDefaultSensor(sensorType)
                }
                Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR -> {
                    getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)
                }
                else -> getDefaultSensor(sensorType)
            }
        } != null
}

/**
 * checks device is supported?
 */
fun isSupported(): Boolean {
    // Always true, so supported is true as well.
    return true
}

/**
 * is this device supported?
 */
val supported: Boolean = isSupported()
