package com.naver.prismplayer.api

/**
 * An installed app known to disturb playback, by package name and by the kind of trouble it
 * makes (e.g. "screen_recorder", "audio_focus", "media_button"); versionCode narrows an entry to
 * one version of the app (-1: any).
 */
data class Criminal(
    val packageName: String,
    val type: String,
    val versionCode: Int = -1
)
