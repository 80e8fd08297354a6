/*
 * Checks for the case-sensitive "kreamapp" scheme; null gives false.
 */
package com.dorrivan.kream.util

import android.net.Uri

internal fun Uri?.isKreamAppUri(): Boolean {
    return "kreamapp" == this?.scheme
}

fun String?.isKreamAppUrl(): Boolean {
    return this?.let { Uri.parse(it).isKreamAppUri() } ?: false
}
