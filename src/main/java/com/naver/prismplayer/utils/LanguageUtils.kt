/*
 * Checks whether a language code, after toLowerUs, is one of a fixed set of Japanese identifiers,
 * with null meaning false, and reads the player's preferred language, yielding null if
 * requireInstance throws.
 */
package com.naver.prismplayer.utils

import com.naver.prismplayer.Media
import com.naver.prismplayer.player.PrismPlayer

private val japaneseLanguages = setOf(
    "ja",
    "jp",
    "japan",
    "japanese")

val Media.isJapaneseMedia: Boolean get() = mediaApi.language.isJapaneseLanguage()

fun String?.isJapaneseLanguage(): Boolean {
    if (this == null) return false
    return japaneseLanguages.contains(toLowerUs())
}

fun getCurrentLanguage(): String? = try {
    PrismPlayer.requireInstance().preferredLanguage
} catch (e: Throwable) {
    null
}
