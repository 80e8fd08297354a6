package com.dorrivan.kream.util

import android.graphics.Color

/**
 * Written from its caller (util/StringExt's lookup text: a colour given as text, or no colour span
 * when it does not parse): the colour of "#RRGGBB"/"#AARRGGBB" or a colour name, else null.
 */
fun String.parseColorOrNull(): Int? = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}
