/*
 * Backs a string-to-string PairMap with SharedPreferences, each write committed asynchronously
 * through the editor's apply(). A null value removes the key, and putAll replaces all stored
 * contents with the given map.
 */
package com.naver.prismplayer

import android.content.SharedPreferences
import com.naver.prismplayer.utils.PairMap
import kotlin.Pair

/**
 * A simple implementation of [PairMap] with [SharedPreferences].
 */
class SharedPrefsStringMap(private val preferences: SharedPreferences) : PairMap<String, String> {

    override fun put(key: String, value: String?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putString(key, value).apply()
        }
    }

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * The inner apply is Kotlin's scope function and the outer one commits the editor; since clear
     * and the puts share one editor, the clear takes effect first and the new entries survive.
     */
    override fun putAll(map: PairMap<String, String>) {
        preferences.edit().clear().apply {
            map.entries().forEach {
                putString(it.first, it.second)
            }
        }.apply()
    }

    /**
     * Each stored value is turned into text with toString, so non-string entries come back in
     * their string form.
     */
    override fun entries(): List<Pair<String, String>> {
        return preferences.all.entries.map {
            it.key to it.value.toString()
        }
    }
}
