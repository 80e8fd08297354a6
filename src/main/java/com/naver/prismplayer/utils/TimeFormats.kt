package com.naver.prismplayer.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Written from its callers (the live players' and time-shift adjusters' logs): milliseconds as
 * [-]H:MM:SS.mmm; with [withSign] a positive value gets a leading '+'.
 */
fun Long.formatTime(withSign: Boolean = false): String {
    val ms = abs(this)
    val text = String.format(
        Locale.US, "%d:%02d:%02d.%03d",
        ms / 3_600_000, ms / 60_000 % 60, ms / 1_000 % 60, ms % 1_000
    )
    return when {
        this < 0 -> "-$text"
        withSign -> "+$text"
        else -> text
    }
}

/** Written from its callers (LivePingSender's logs): a wall-clock time in ms as local date and time. */
fun Long.toDateTimeString(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(this))
