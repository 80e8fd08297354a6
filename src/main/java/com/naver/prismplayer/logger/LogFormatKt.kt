package com.naver.prismplayer.logger

import android.util.Log

/**
 * Checks if the code is printable out.
 *
 * @param code checks if the ASCII code is printable from output device.
 */
internal fun isPrintable(code: Int): Boolean {
    // Covers 0x20 through 0x7e inclusive: space to tilde, excluding DEL.
    return code in 0x20 until 0x7f
}

internal fun ByteArray.toPrintableString(): String {
    val builder = StringBuilder()
    for (b in this) {
        // Bytes are signed, so values 0x80 and above turn negative and print as '.'.
        if (isPrintable(b.toInt())) {
            builder.append(b.toInt().toChar())
        } else {
            builder.append('.')
        }
    }
    return builder.toString()
}

internal fun priorityLetter(priority: Int): String {
    return when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> "L#$priority"
    }
}
