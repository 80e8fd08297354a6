/*
 * Shrinks a bitmap, roughly keeping its aspect ratio, until it fits a memory budget.
 */
package com.dorrivan.kream.util

import android.graphics.Bitmap

fun Bitmap.downscaleToMemoryLimit(limitMb: Long): Bitmap {
    val memLimit = 1024 * 1024 * limitMb
    return if (width * height * 8L > memLimit) {
        var w = width
        var h = height
        // With limitMb 1, a 400×400 bitmap goes to 380 then 361 per side, where 361×361×8 first
        // fits.
        while (w * h * 8L > memLimit) {
            w = (w * .95f).toInt()
            h = (h * .95f).toInt()
        }
        Bitmap.createScaledBitmap(this, w, h, true)
    } else
        this
}
