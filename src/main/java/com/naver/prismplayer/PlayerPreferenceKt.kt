/*
 * Exposes the preference string stored under the key gpop as a nullable property.
 */
package com.naver.prismplayer

var PlayerPreference.gpop: String?
    get() = getString("gpop")
    set(value) = putString("gpop", value)
