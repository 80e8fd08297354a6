package com.dorrivan.kream.util

/**
 * The profile editors' length counters (written from their callers: the bio's, username's and name's
 * view models): a text's length in characters as a reader counts them (code points, so an emoji or a
 * character outside the basic plane counts once).
 */
object TextUtils {
    fun countLength(text: String): Int = text.codePointCount(0, text.length)
}

/** The same count under the names the username's and name's view models call it by. */
object TextUtils2 {
    fun charLength(text: String): Int = TextUtils.countLength(text)

    fun countChars(text: String): Int = TextUtils.countLength(text)
}
