package com.naver.prismplayer.utils

import android.net.Uri

/** The URI this string spells, without the blanks around it. */
fun String.toTrimmedUri(): Uri = Uri.parse(trim())

/** True for the ASCII letters and digits only (a-z, A-Z, 0-9). */
fun Char.isAsciiLetterOrDigit(): Boolean = this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9'

/** True when every character is printable ASCII (32..126), as Base64 text is. */
fun String.isPrintableAscii(): Boolean = all { it.code in 32..126 }
