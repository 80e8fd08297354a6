package com.naver.prismplayer.utils

import android.net.Uri
import com.google.android.exoplayer2.util.Util

/** The URI this string spells, without the blanks around it. */
fun String.toTrimmedUri(): Uri = Uri.parse(trim())

/** True for the ASCII letters and digits only (a-z, A-Z, 0-9). */
fun Char.isAsciiLetterOrDigit(): Boolean = this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9'

/** True when every character is printable ASCII (32..126), as Base64 text is. */
fun String.isPrintableAscii(): Boolean = all { it.code in 32..126 }

/** Null for a null or empty string, else the string. */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/** The epoch milliseconds of an xs:dateTime text (e.g. 2024-01-02T03:04:05+09:00); null when it is not one. */
fun String.parseTimeMillis(): Long? = runCatching { Util.parseXsDateTime(this) }.getOrNull()
