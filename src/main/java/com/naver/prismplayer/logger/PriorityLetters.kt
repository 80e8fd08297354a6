package com.naver.prismplayer.logger

import android.util.Log

/**
 * The one-letter form of an android.util.Log priority, as logcat prints it ('?' for other values).
 */
internal fun Int.toPriorityLetter(): Char = when (this) {
    Log.VERBOSE -> 'V'
    Log.DEBUG -> 'D'
    Log.INFO -> 'I'
    Log.WARN -> 'W'
    Log.ERROR -> 'E'
    Log.ASSERT -> 'A'
    else -> '?'
}
