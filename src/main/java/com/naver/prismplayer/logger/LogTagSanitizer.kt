/*
 * Rewrites a log tag so that only ASCII letters and digits remain, and every other character
 * becomes a dot.
 */
package com.naver.prismplayer.logger

import android.content.Context
import com.naver.prismplayer.utils.isAsciiLetterOrDigit

internal fun String.sanitizeTag(context: Context): String {
    val packageName = context.packageName

    // For packages with this prefix, "a.b.Player" becomes "Player.DEV", and a tag with two or
    // fewer segments becomes ".DEV".
    val sanitizedTag = if (packageName.startsWith("com.naver.prismplayer.")) {
        "${split('.').drop(2).joinToString(".")}.DEV"
    } else {
        this
    }
    return StringBuilder().also { builder ->
        for (i in sanitizedTag.indices) {
            val next = sanitizedTag[i]
            if (next.isAsciiLetterOrDigit()) {
                builder.append(next)
            } else {
                builder.append('.')
            }
        }
    }.toString()
}
